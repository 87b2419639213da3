/*
 * Holds one app-wide 60-second resend countdown that ticks each second and writes the remaining
 * time to whichever TextView is attached. Screens attach a label, call start, and detach when
 * done; RecycleAllTypeActivity reads isRunning to keep its submit buttons disabled meanwhile.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import android.os.CountDownTimer;
import android.widget.TextView;

public class RecycleCountDownTimer {

    private static RecycleCountDownTimer instance=new RecycleCountDownTimer();
    private boolean running=false;
    private String remainingSeconds="60";

    private TextView targetView=null;
    private CountDownTimer timer=null;

    public static RecycleCountDownTimer getInstance(){
        return instance;
    }
    private RecycleCountDownTimer(){
        timer=new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated, e.g. 45200 ms gives "45", shown as "45s".
                remainingSeconds=millisUntilFinished/1000+"";
                if(targetView!=null){
                    targetView.setText(remainingSeconds+"s");
                }
            }

            @Override
            public void onFinish() {
                // remainingSeconds keeps its last tick value here, so the next label text relies
                // on attach calling reset.
                running=false;
                if(targetView!=null){
                    targetView.setEnabled(true);
                    targetView.setText("重新发送");
                }
            }
        };

    }

    public boolean isRunning(){
        return running;
    }

    /**
     * Attaching calls reset() first only when no countdown is in progress, which restores
     * the value to 60.
     */
    public void attach(TextView targetView){
        if(!isRunning()){
            reset();
        }
        if(isRunning()){
            targetView.setEnabled(false);
            targetView.setText(remainingSeconds+"s");
        }
        this.targetView=targetView;
    }
    public void detach(){
        targetView=null;
    }
    public void start(){
        if(targetView!=null){
            targetView.setEnabled(false);
        }
        running=true;
        timer.start();
    }

    /**
     * Cancels without touching the attached view, so its text and enabled state stay as they were.
     */
    public void reset(){
        timer.cancel();
        running=false;
        remainingSeconds="60";
    }

}
