/*
 * Samples incoming events by a per-event-code rate and groups the accepted ones into blocks keyed
 * by module and monitor point, uploading a block once it reaches the configured size or count
 * limit. Appends, sends, retry bookkeeping and counter updates are all posted to one shared
 * single-thread executor, so they run one at a time in submission order. Failed uploads wait in a
 * bounded retry buffer, and each successful upload pulls one waiting payload and sends it again.
 */
package com.alibaba.motu.tbrest.rest;

import android.content.Context;

import com.alibaba.motu.tbrest.TbRestConfig;
import com.alibaba.motu.tbrest.data.BlockPayload;
import com.alibaba.motu.tbrest.data.DataBlockMap;
import com.alibaba.motu.tbrest.data.RingBuffer;
import com.alibaba.motu.tbrest.data.SamplingConfig;
import com.alibaba.motu.tbrest.request.RequestBodyBuilder;
import com.alibaba.motu.tbrest.track.EventTracker;

import java.util.Collection;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class RestBlockHandler{
    private static final String TAG = "RestBlockHandler";
    private static final Executor executor= Executors.newSingleThreadExecutor();

    private final SamplingConfig samplingConfig;
    private final DataBlockMap recordStore;
    private final RestSender restSender;
    private final RingBuffer<BlockPayload> retryQueue;
    private final Random random;

    private int successCount =0;
    /**
     * Sum of the record counts of payloads pushed out of the full retry buffer, not of every
     * failed attempt.
     */
    private int failCount=0;

    public RestBlockHandler(){
        samplingConfig= SamplingConfig.getInstance();
        recordStore =new DataBlockMap();
        restSender =new RestSender();

        retryQueue =new RingBuffer<BlockPayload>(100);
        random =new Random();
    }

    /**
     * Returns true when the event passed sampling and its append was queued, false when it was
     * dropped; the caller waits for neither the append nor any upload.
     */
    public boolean submit(int eventCode, final String module, final Context appContext, final String monitorPoint, final String text){
        boolean result=false;

        if(shouldSample(eventCode)){
            final int code=eventCode;

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    DataBlockMap.DataBlock block=recordStore.obtain(module,monitorPoint);
                    block.append(String.valueOf(code),text);

                    // Either limit triggers the upload: with a max count of 10, the tenth record
                    // for a pair is sent even if its total length is still small.
                    if(block.getTotalLength()>=samplingConfig.getMaxSize()||block.getCount()>=samplingConfig.getMaxCount()){
                        sendRecord(block,appContext);
                        // Dropped from the store once handed to sendRecord, so a later flush will
                        // not send this block a second time.
                        recordStore.remove(module,monitorPoint);
                    }
                }
            });
            result=true;
        }

        return result;
    }

    /**
     * Returns true with probability equal to the configured rate: nextFloat lies in [0, 1), so a
     * rate of 0.25 keeps about one event in four and 0 keeps none.
     */
    private boolean shouldSample(int eventCode){
        float nextFloat= random.nextFloat();
        float rate=samplingConfig.getRate(String.valueOf(eventCode));

        return nextFloat<rate;
    }

    private void sendRecord(DataBlockMap.DataBlock block,Context appContext){
        byte[] content=buildRequestBody(block.getType(),appContext,block.toMap());
        // A null body means RequestBodyBuilder threw; the block is then not sent and no callback
        // runs.
        if(content!=null){
            BlockPayload request=new BlockPayload(block.getType(),block.getName(),block.getCount(),content);
            restSender.send(request, new RestSender.Callback() {
                @Override
                public void onSuccess(BlockPayload payload) {
                    handleSuccess(payload);
                }

                @Override
                public void onFailed(BlockPayload payload) {
                    handleFailure(payload);
                }
            });
        }
    }

    private byte[] buildRequestBody(String restType, Context appContext,Map<String,String> body){
        byte[] result=null;
        try {
            result=RequestBodyBuilder.buildBody(restType,appContext,body);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Buffers the payload for a later resend; only a payload displaced from the full buffer is
     * counted and tracked.
     */
    private void handleFailure(final BlockPayload payload) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // 缓冲区满时被挤出的请求计入失败数
                BlockPayload bufferedOne= retryQueue.put(payload);
                if(bufferedOne!=null){
                    int count=bufferedOne.getFlag();
                    failCount+=count;

                    EventTracker.track("fail","totalCount",failCount,"currentCount",count);
                }
            }
        });
    }

    /**
     * Counts the success, then resends at most one buffered payload, so the buffer drains one
     * entry per success; a resend that fails goes back through handleFailure.
     */
    private void handleSuccess(final BlockPayload payload) {
        executor.execute(new Runnable() {
                             @Override
                             public void run() {
                                 int count=payload.getFlag();
                                 successCount+=count;
                                 EventTracker.track("success","totalCount",successCount,"currentCount",count);

                                 BlockPayload request= retryQueue.poll();
                                 if(request!=null){
                                     restSender.send(request, new RestSender.Callback() {
                                                 @Override
                                                 public void onSuccess(BlockPayload payload) {
                                                     handleSuccess(payload);
                                                 }

                                                 @Override
                                                 public void onFailed(BlockPayload payload) {
                                                     handleFailure(payload);
                                                 }
                                             });
                                 }
                             }
                         }
        );
    }

    /**
     * Sends every stored block regardless of limits, using the context from TbRestConfig, then
     * empties the store.
     */
    void flush(){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Collection<DataBlockMap.DataBlock> coll=recordStore.getBlocks().values();
                for(DataBlockMap.DataBlock block:coll){
                    sendRecord(block, TbRestConfig.getInstance().context);
                }

                recordStore.clear();
            }
        });
    }
}
