/*
 * Hook for rewriting templates. rewrite is final and returns transform's output only when
 * shouldRewrite accepts the input, and the input unchanged otherwise. Subclasses supply both steps
 * and are registered through ThunderBirdClient.addResolver.
 */
package com.zenvelix.thunderbird.api;

import android.content.Context;

/**
 * abstract class to resolve the rewrite logic
 */
public abstract class ConditionalRewriter {

    public final String rewrite(Context context, String input) {
        if (shouldRewrite(context, input)) {
            return transform(context, input);
        }
        return input;
    }

    protected abstract String transform(Context context, String template);

    protected abstract boolean shouldRewrite(Context context, String input);

}
