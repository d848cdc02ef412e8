/*
 * Declares an abstract ShawshankService subtype that adds doTask, plus a concrete inner subclass
 * whose lifecycle hooks are empty and whose doTask only writes a debug log line.
 */
package com.prisaro.movie.shawshank.test;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

public class ShawshankServiceTest {
	
	public abstract class ShawshankTestService extends ShawshankService {
		
		public abstract void doTask();
		
	}
	
	public class ShawshankTestServiceImpl extends ShawshankTestService {

		@Override
		public void onCreate() {
		}

		@Override
		public void onDestroy() {
		}

		@Override
		public void doTask() {
			ShawshankLog.d("ShawshankTestServiceImpl", "doTask");
		}
	}
}
