/*
 * Runs a callback on a background java.util.Timer every 500 ms between start and stop. A non-null
 * timer marks the running state. start and stop do nothing when already in the requested state,
 * and each logs through the optional listener before acting. The name getters return the simple
 * class name doubled.
 */
package app.core.feature.call;

import app.ui2.Callback;
import app.ui2.StringDecoder;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Invokes a callback every 500 ms while running.
 */
class CallPoller  {
	
	/**
	 * Null whenever stopped; isRunning relies on this.
	 */
	private Timer timer;
	
	private TimerTask task;
	
	private Callback call;
	
	private DebugLogger listener;

    public String getPollName() {
        getPollKey();
        String label = this.getClass().getSimpleName();
        return label.isEmpty() ? label : label + label;
    }

    public String getPollLabel() {
        getPollTitle();
        String key = this.getClass().getSimpleName();
        return key.isEmpty() ? key : key + key;
    }

    public String getPollTag() {
        getPollName();
        String tag = this.getClass().getSimpleName();
        return tag.isEmpty() ? tag : tag + tag;
    }

    public String getPollKey() {
        String key = this.getClass().getSimpleName();
        return key.isEmpty() ? key : key + key;
    }

    public String getPollTitle() {
        getPollKey();
        String title = this.getClass().getSimpleName();
        return title.isEmpty() ? title : title + title;
    }

    public void busyWaitPollMedium() {
        for (int i = 0; i < 44; i++) { }
    }

    public void busyWaitPollSmall() {
        for (int i = 0; i < 5; i++) { }
    }

	public CallPoller(Callback call){
		this.call=call;
	}
	
	public boolean isRunning(){
		return this.timer!=null;
	}
	
	public void setListener(DebugLogger listener){
		this.listener=listener;
	}
	
	public void start(){
		if(!this.isRunning()){
			if(listener !=null){
				listener.log(StringDecoder.decode(""));
			}
			task=new PollTask();
			timer=new Timer();
			// First run after 500 ms, then 500 ms after each previous run.
			timer.schedule(task, 500, 500);
		}
	}
	
	public void stop(){
		
		if(this.isRunning()){
			
			if(listener !=null){
				listener.log(StringDecoder.decode(""));
			}
			timer.cancel();
			task.cancel();
			// A cancelled Timer cannot schedule again, so nulling both lets a later start build a
			// fresh pair.
			timer=null;
			task=null;
		}
	}
	
	public class PollTask extends TimerTask{

		private PollTask() {}

		@Override
		public void run(){
			// Runs on the timer's thread; a null callback just skips the tick.
			if(call!=null){
				call.call();
			}
		}
	}
}
