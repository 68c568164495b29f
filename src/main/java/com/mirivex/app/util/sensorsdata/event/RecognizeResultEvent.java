/*
 * Times one recognition result screen as a pausable event that also times nine sub-views, one per
 * ViewEventName. One current instance is kept in a static field: callers set it with
 * setRecognizeResultEvent, then report the view on show through handleTimeEvent. handleTimeEvent
 * pauses every sub-view timer and restarts only the matching one. The static accessors and
 * handleTimeEvent all lock on the class, so switching the current instance and switching views
 * cannot interleave. On send, each sub-view's seconds become a property named after its constant,
 * followed by the outer SpendTime and the log line.
 */
package com.mirivex.app.util.sensorsdata.event;

import com.mirivex.app.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class RecognizeResultEvent extends CanPauseTimerEvent{

    public enum Result{
        name1,name2,name3,share_name1,share_name2,share_name3,ask,back,reshoot,
        angle_reshoot, detail_reshoot, plant_reshoot
    }

    /**
     * Current instance that handleTimeEvent drives; while it is null, view switches are ignored.
     * It is read and written only under the class lock.
     */
    private static RecognizeResultEvent mRecognizeResultEvent=null;

    public enum ImageSource{
        拍摄,相册,OneStep
    }

    public enum ResultSource{
        结果页,词条页,展示图页;
    }

    public enum ViewEventName{
        Name1Duration, Name2Duration, Name3Duration,
        ViewAttr1Duaration,ViewAttr2Duaration,ViewAttr3Duaration,
        ViewDisplay1Duaration,ViewDisplay2Duaration,ViewDisplay3Duaration
    }

    /**
     * Per-view timer with the same pause/start logic as the outer class but separate state. Its
     * name decides which view it stands for and which property key send writes. As an inner class,
     * it needs an enclosing instance.
     */
    public class ViewEvent {

        private long start = 0;
        private double duration=0;
        private boolean isPause = true;
        private ViewEventName name;

        public ViewEvent(ViewEventName n){
            this.name = n;
        }

        public void pauseTimer(){
            if(!isPause) {
                isPause = true;
                duration += (start == 0 ? 0 : System.currentTimeMillis() - start);
                start = 0;
            }
        }

        public void startTimer(){
            if(isPause) {
                isPause = false;
                start = System.currentTimeMillis();
            }
        }

        /**
         * Adds the running interval without pausing; only the outer send calls it.
         */
        private void endTimer(){
            duration += (start == 0 ? 0 : System.currentTimeMillis() - start);
        }

        public double getDuration() {
            return duration;
        }

        public void setDuration(double duration) {
            this.duration = duration;
        }

        public ViewEventName getName() {
            return name;
        }

        public void setName(ViewEventName name) {
            this.name = name;
        }
    }

    /**
     * Synchronized list, so each single get and size call is locked. handleTimeEvent and send walk
     * it by index.
     */
    private List<ViewEvent>  mViewEvents;

    public RecognizeResultEvent(Long itemId, ImageSource imageSource, boolean isFace, int count, String classify1) {
        super("RecognizeResult");
        // itemId is stored under ShareItemId and must be non-null to unbox.
        addProperty("ShareItemId",itemId);
        addProperty("imageSource", imageSource.toString());
        addProperty("isFace",isFace);
        addProperty("Count",count);
        addProperty("Classify1",classify1);
        // These defaults are written now; later setResultSource and setResult calls overwrite the
        // same keys.
        setResultSource(ResultSource.结果页);
        setResult(Result.back);

        mViewEvents = Collections.synchronizedList(new ArrayList<ViewEvent>());

        mViewEvents.add(new ViewEvent(ViewEventName.Name1Duration));
        mViewEvents.add(new ViewEvent(ViewEventName.Name2Duration));
        mViewEvents.add(new ViewEvent(ViewEventName.Name3Duration));
        mViewEvents.add(new ViewEvent(ViewEventName.ViewAttr1Duaration));
        mViewEvents.add(new ViewEvent(ViewEventName.ViewAttr2Duaration));
        mViewEvents.add(new ViewEvent(ViewEventName.ViewAttr3Duaration));
        mViewEvents.add(new ViewEvent(ViewEventName.ViewDisplay1Duaration));
        mViewEvents.add(new ViewEvent(ViewEventName.ViewDisplay2Duaration));
        mViewEvents.add(new ViewEvent(ViewEventName.ViewDisplay3Duaration));
    }

    public void setResult(Result result){
        addProperty("Result",result.toString());
    }

    /**
     * Maps a 1-based index to name1..name3 or their share_ forms. Any other index falls back to
     * name1 whatever isShare is; for example, (true, 2) gives share_name2.
     */
    public void setResult(boolean isShare,int index){
        Result result = Result.name1;
        switch(index){
            case 1:
                result = isShare ? Result.share_name1 : Result.name1;
                break;
            case 2:
                result = isShare ? Result.share_name2 : Result.name2;
                break;
            case 3:
                result = isShare ? Result.share_name3 : Result.name3;
                break;
        }

        addProperty("Result",result.toString());
    }

    public void setResultSource(ResultSource source){
        addProperty("ResultSource",source.toString());
    }

    /**
     * Reads back the stored name and converts it with valueOf. A missing key raises JSONException,
     * which is caught, so the method returns null.
     */
    public ResultSource getResultSource(){
        try {
            String  temp= getProperties().getString("ResultSource");
            if(temp !=null){
                return ResultSource.valueOf(temp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public  List<ViewEvent> getViewEvents() {
        return mViewEvents;
    }

    public void setViewEvents( List<ViewEvent> viewEvents) {
        this.mViewEvents = viewEvents;
    }

    @Override
    public void send() {

        double totalDuration = 0;
        // Each view timer is closed, and its milliseconds are stored as seconds under its
        // constant's name and summed for the log only. For example, 3500 ms on Name2Duration
        // becomes 3.5.
        for (int i = 0; i <mViewEvents.size() ; i++) {
            mViewEvents.get(i).endTimer();
            addProperty(mViewEvents.get(i).name.toString(),mViewEvents.get(i).duration/1000);
            totalDuration += mViewEvents.get(i).duration;
        }

        // Reaches CanPauseTimerEvent.send, which adds the outer SpendTime before logging, so the
        // view properties must already be set here.
        super.send();

        LogUtils.d("SSEvent==","send count="+totalDuration+"   dura="+mDuration);
    }

    public static synchronized RecognizeResultEvent getRecognizeResultEvent() {
        return mRecognizeResultEvent;
    }

    public static synchronized void setRecognizeResultEvent(RecognizeResultEvent recognizeResultEvent) {
        RecognizeResultEvent.mRecognizeResultEvent = recognizeResultEvent;
    }

    public static void handleTimeEvent(ResultSource source, int index){
        synchronized (RecognizeResultEvent.class){
            // Does nothing until a current instance with a view list has been set.
            if(mRecognizeResultEvent != null && mRecognizeResultEvent.getViewEvents() !=null ) {
                LogUtils.d("SSEvent==","handleTimeEvent " + source.toString()+"  index=" + index);
                // The index is 0-based here, unlike setResult. An index outside 0–2 leaves name
                // null, so every view is paused and none restarted.
                ViewEventName name = null;
                switch (source) {
                    case 结果页:
                        switch (index) {
                            case 0:
                                name = ViewEventName.Name1Duration;
                                break;
                            case 1:
                                name = ViewEventName.Name2Duration;
                                break;
                            case 2:
                                name = ViewEventName.Name3Duration;
                                break;
                        }
                        break;
                    case 词条页:
                        switch (index) {
                            case 0:
                                name = ViewEventName.ViewAttr1Duaration;
                                break;
                            case 1:
                                name = ViewEventName.ViewAttr2Duaration;
                                break;
                            case 2:
                                name = ViewEventName.ViewAttr3Duaration;
                                break;
                        }
                        break;
                    case 展示图页:
                        switch (index) {
                            case 0:
                                name = ViewEventName.ViewDisplay1Duaration;
                                break;
                            case 1:
                                name = ViewEventName.ViewDisplay2Duaration;
                                break;
                            case 2:
                                name = ViewEventName.ViewDisplay3Duaration;
                                break;
                        }
                        break;
                }

                // Pause every view timer and resume only the one currently shown
                for (int j = 0; j < mRecognizeResultEvent.getViewEvents().size(); j++) {
                    ViewEvent e = mRecognizeResultEvent.getViewEvents().get(j);
                    e.pauseTimer();

                    // Pausing the active view first banks its elapsed time, and restarting it
                    // opens a new interval, so reselecting the same view loses nothing.
                    if (e.getName() == name) {
                        e.startTimer();
                    }
                }
            }
        }
    }
}
