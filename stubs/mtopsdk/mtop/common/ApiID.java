// Stand-in for the mtop client's handle of an asynchronous call (mtopsdk is not available).
package mtopsdk.mtop.common;

import java.util.concurrent.Future;

public class ApiID {
    private final Future<?> future;

    public ApiID(Future<?> future) {
        this.future = future;
    }

    public boolean cancelApiCall() {
        return future != null && future.cancel(true);
    }
}
