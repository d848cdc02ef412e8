/*
 * Tracks running tasks in two maps, one for each task kind, each keyed by the task's type, so each
 * map holds at most one task per type. Registering a task cancels the one already held for its
 * type. A finishing task is dropped only if it is still the one held. When both maps are empty
 * after a finish, or after the owner is destroyed and every held task is cancelled, the owning
 * Shawshank is told that all tasks finished.
 */
package com.prisaro.movie.shawshank.cancel;

import android.util.SparseArray;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankAsyncTask;
import com.prisaro.movie.shawshank.ShawshankHttpAsyncTask;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

/**
 * 本类负责管理Shawshank内部创建的所有任务
 */
public class ShawshankTaskManager implements TaskManager {

	private static final String TAG = "ShawshankTaskManager";
	private SparseArray<ShawshankAsyncTask> asyncTasks = new SparseArray<ShawshankAsyncTask>();
	private SparseArray<ShawshankHttpAsyncTask> httpTasks = new SparseArray<ShawshankHttpAsyncTask>();
	private Shawshank shawshank;

	public ShawshankTaskManager(Shawshank shawshank) {
		this.shawshank = shawshank;
	}

	@Override
	public void onTaskCreated(Cancelable task) {
		if (task instanceof ShawshankAsyncTask) {
			ShawshankLog.d(TAG, "onTaskCreated,task=" + task);
			ShawshankAsyncTask sat = (ShawshankAsyncTask) task;
			// For example, registering a second task of type 3 cancels the first and replaces it
			// in the map.
			ShawshankAsyncTask preTask = asyncTasks.get(sat.getType());
			if (preTask != null) {
				ShawshankLog.d(TAG, "onTaskCreated cancel preTask=" + preTask);
				preTask.cancel(true);
			}
			// The new task is stored after the old one is cancelled; a later finish of the old
			// task leaves the new entry for that type in place.
			asyncTasks.put(sat.getType(), sat);
		} else if (task instanceof ShawshankHttpAsyncTask) {
			ShawshankLog.d(TAG, "onTaskCreated,task=" + task);
			ShawshankHttpAsyncTask targetTask = (ShawshankHttpAsyncTask) task;
			ShawshankHttpAsyncTask preTask = httpTasks.get(targetTask.getType());
			if (preTask != null) {
				ShawshankLog.d(TAG, "onTaskCreated cancel preTask=" + preTask);
				preTask.cancel(true);
			}
			httpTasks.put(targetTask.getType(), targetTask);
		}
	}

	@Override
	public void onTaskFinish(Cancelable task) {
		if (task instanceof ShawshankAsyncTask) {
			ShawshankLog.d(TAG, "onTaskFinish,task=" + task);
			ShawshankAsyncTask sat = (ShawshankAsyncTask) task;
			if (asyncTasks.get(sat.getType()) == sat) {
				asyncTasks.remove(sat.getType());
			}
		} else if (task instanceof ShawshankHttpAsyncTask) {
			ShawshankLog.d(TAG, "onTaskFinish,task=" + task);
			ShawshankHttpAsyncTask targetTask = (ShawshankHttpAsyncTask) task;
			if (httpTasks.get(targetTask.getType()) == targetTask) {
				httpTasks.remove(targetTask.getType());
			}
		}
		// This check runs for any Cancelable, including one of neither kind, so such a finish also
		// fires the callback when nothing is held.
		if (asyncTasks.size() == 0 && httpTasks.size() == 0) {
			shawshank.onAllTaskFinished();
		}
	}

	@Override
	public void onOwnerDestroy() {
		ShawshankAsyncTask asyncTask = null;
		ShawshankLog.d(TAG, "onOwnerDestroy size=" + asyncTasks.size());
		// Entries are cancelled without being removed inside the loop, so the keyAt indices stay
		// valid; the map is cleared once afterwards.
		for (int i = 0; i < asyncTasks.size(); i++) {
			int key = asyncTasks.keyAt(i);
			ShawshankLog.d(TAG, "onOwnerDestroy key=" + key);
			asyncTask = asyncTasks.get(key);
			asyncTask.cancel();
			ShawshankLog.d(TAG, "onOwnerDestroy task=" + asyncTask);
		}
		asyncTasks.clear();
		
		ShawshankHttpAsyncTask httpTask = null;
		ShawshankLog.d(TAG, "onOwnerDestroy size=" + httpTasks.size());
		for (int i = 0; i < httpTasks.size(); i++) {
			int key = httpTasks.keyAt(i);
			ShawshankLog.d(TAG, "onOwnerDestroy key=" + key);
			httpTask = httpTasks.get(key);
			httpTask.cancel();
			ShawshankLog.d(TAG, "onOwnerDestroy task=" + httpTask);
		}
		httpTasks.clear();
		// Called even when both maps were already empty.
		shawshank.onAllTaskFinished();
	}

}
