/*
 * A process-wide list of request wrappers that are waiting for a login to finish.
 * ShawshankRequestWrapper.needLogin adds entries, each wrapper removes itself when it is handled,
 * and ShawshankLoginHandler iterates snapshots from getRequestQueue.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.movie.shawshank.utils.ShawshankLog;

import java.util.ArrayList;

public class ShawshankWaitingRequestQueue {
  public static final String TAG = ShawshankWaitingRequestQueue.class.getSimpleName();

  private static ArrayList<ShawshankRequestWrapper> waitingQueue = new ArrayList<>();

  public static ArrayList<ShawshankRequestWrapper> getRequestQueue() {
    // Returns a new list, so callers can loop over it while wrappers remove themselves from the
    // shared one.
    return copyQueue();
  }

  public static void addToQueue(ShawshankRequestWrapper wrapper) {
    // Null is ignored, and a wrapper already present, as judged by equals, is not added twice.
    if (wrapper != null && !waitingQueue.contains(wrapper)) {
      waitingQueue.add(wrapper);
        ShawshankLog.d(TAG, "addToQueue size="+waitingQueue.size());
    }
  }

  public static void removeFromQueue(ShawshankRequestWrapper wrapper) {
      if (wrapper != null) {
          // Removes the first matching entry; a wrapper that is not queued leaves the list
          // unchanged.
          waitingQueue.remove(wrapper);
          ShawshankLog.d(TAG, "removeFromQueue size="+waitingQueue.size());
      }
  }

  public static void removeAll() {
    ShawshankLog.d(TAG, "removeAll");
    waitingQueue.clear();
  }

  private static ArrayList<ShawshankRequestWrapper> copyQueue() {
    ArrayList<ShawshankRequestWrapper> queue = new ArrayList<>();
    for (int i = 0; i < waitingQueue.size(); i ++) {
      queue.add(waitingQueue.get(i));
    }
    return queue;
  }
}
