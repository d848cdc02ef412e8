/*
 * Supplies the uploader with its log, statistics and environment objects through
 * IUploaderDependency, and builds defaults when a caller passes fewer arguments. Every constructor
 * chains into the four-argument one, which also stores an application context in a static field
 * and falls back to UploaderGlobal's context when given null.
 */
package com.brinoro.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brinoro.export.IUploaderDependency;
import com.brinoro.export.IUploaderEnvironment;
import com.brinoro.export.IUploaderLog;
import com.brinoro.export.IUploaderStatistics;
import com.brinoro.export.UploaderGlobal;

public class DefaultUploaderDependency implements IUploaderDependency
{
    /**
     * Static, so each construction overwrites the context seen by all instances and by the rest of
     * the package.
     */
    static Context appContext;
    private IUploaderEnvironment environment;
    private IUploaderLog log;
    private IUploaderStatistics statistics;

    public DefaultUploaderDependency()
    {
        // With a null context, the four-argument constructor takes UploaderGlobal's context, the
        // same one the environment helper is built from here.
        this(null, new H5DataHelper(UploaderGlobal.getContext()), new TLogUploaderLog(), new CacheResponse());
    }

    public DefaultUploaderDependency(Context context)
    {
        this(context, new H5DataHelper(context), new TLogUploaderLog(), new CacheResponse());
    }

    public DefaultUploaderDependency(Context context, IUploaderEnvironment environment)
    {
        this(context, environment, new TLogUploaderLog(), new CacheResponse());
    }

    public DefaultUploaderDependency(Context context, IUploaderEnvironment environment, IUploaderLog log, IUploaderStatistics statistics)
    {
        if (context == null)
        {
            appContext = UploaderGlobal.getContext();
        }
        else
        {
            appContext = context;
        }

        this.environment = environment;
        this.log = log;
        this.statistics = statistics;
    }

    @Override
    public IUploaderLog getLog()
    {
        return this.log;
    }

    @Override
    public IUploaderStatistics getStatistics()
    {
        return this.statistics;
    }

    @Override
    @NonNull
    public IUploaderEnvironment getEnvironment()
    {
        return this.environment;
    }
}
