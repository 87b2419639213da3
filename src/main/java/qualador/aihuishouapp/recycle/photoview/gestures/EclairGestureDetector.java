/*
 * Extends the single-pointer detector so that a drag follows one chosen finger during multi-touch.
 * Each event first updates the active pointer id: the first finger on ACTION_DOWN, cleared on UP
 * or CANCEL, and handed to the remaining finger on ACTION_POINTER_UP. The id is then turned into
 * an index that the overridden getEventX/getEventY read before the parent's drag and fling logic
 * runs.
 */
package qualador.aihuishouapp.recycle.photoview.gestures;

import qualador.aihuishouapp.recycle.photoview.Compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi(5)//继承自CupcakeGestureDetector
public class EclairGestureDetector extends CupcakeGestureDetector {

    /**
     * -1 means no active pointer, and the index lookup then falls back to pointer id 0.
     */
    private int mActivePointerId = -1;
	private int mActivePointerIndex = 0;

	public EclairGestureDetector(Context context) {
		super(context);
	}
    
	@Override
	float getEventX(MotionEvent event) {
		try {
			return event.getX(mActivePointerIndex);
		} catch (Exception e) {
			return event.getX();//若ActivePointerIndex出错，只取主要的event X Y 值
		}
	}

	@Override
	float getEventY(MotionEvent event) {
		try {
			return event.getY(mActivePointerIndex);
		} catch (Exception e) {
			return event.getY();
		}
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent ev) {
    	// Masking strips the pointer-index bits, so ACTION_POINTER_UP matches whichever finger was
    	// lifted.
    	switch (ev.getAction() & MotionEvent.ACTION_MASK) {
	    	case MotionEvent.ACTION_DOWN:
	    		mActivePointerId = ev.getPointerId(0);
	    		break;
    		case MotionEvent.ACTION_CANCEL:
    		case MotionEvent.ACTION_UP:
            	mActivePointerId = -1;
            	break;
    		case MotionEvent.ACTION_POINTER_UP: //当一根手指抬起时
    			 final int pointerIndex = Compat.getPointerIndex(ev.getAction());
    			 final int pointerId = ev.getPointerId(pointerIndex);
    			 //当抬起的指针id为当前的active id时，换用另一根手指
    			 if (pointerId == mActivePointerId) {
    				 // Only the first two indexes are considered: if index 0 lifted, index 1 takes
    				 // over, otherwise index 0 does.
    				 final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
    				 mActivePointerId = ev.getPointerId(newPointerIndex);
    				 // Resetting the reference point to the new finger keeps the next onDrag delta
    				 // from jumping by the distance between the two fingers.
    				 lastX = ev.getX(newPointerIndex);
    				 lastY = ev.getY(newPointerIndex);
    			 }
    			 break;
    	}
    	
    	//没有活动指针时，使用id为0的指针
    	mActivePointerIndex = ev.findPointerIndex(mActivePointerId != -1 ? mActivePointerId : 0);
    	return super.onTouchEvent(ev);
    }
}
