/*
 * Turns a single-pointer touch stream into drag and fling callbacks on the registered
 * OnGestureListener. ACTION_DOWN records the start point and obtains a VelocityTracker.
 * ACTION_MOVE reports deltas only once the finger has moved at least touchSlop. ACTION_UP turns
 * the tracked velocity into a fling if it is fast enough, and both UP and CANCEL recycle the
 * tracker. Subclasses choose which pointer is read by overriding getEventX/getEventY, and they can
 * reset lastX/lastY because those fields are package-visible.
 */
package qualador.aihuishouapp.recycle.photoview.gestures;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class CupcakeGestureDetector implements GestureDetector {
	
	/**
	 * 最小的甩动力度，低于此值不会触发fling
	 */
	final float minFlingVelocity;
	/**
	 * touch的最小距离 
	 */
	final float touchSlop;

	/**
	 * Reference point for the next delta: the last reported drag position, not the last event, so
	 * motion below the slop adds up until a drag starts.
	 */
	float lastX;
	float lastY;

	private VelocityTracker velocityTracker;
	private boolean isDragging;

	protected OnGestureListener listener;

	@Override
	public void setOnGestureListener(OnGestureListener listener) {
		this.listener = listener;
	}
	
	//获取view的configuration中的数据，赋值给minFlingVelocity，touchSlop
	public CupcakeGestureDetector(Context context) {
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		touchSlop = configuration.getScaledTouchSlop();
	}

	//获取该个触点事件所在的x坐标
	float getEventX(MotionEvent event) {
		return event.getX();
	}

	
	//获取该个触点事件所在的y坐标
	float getEventY(MotionEvent event) {
		return event.getY();
	}

	@Override
	public boolean isScaling() {
		// This detector never handles pinch gestures, so it always reports that no scale is in
		// progress.
		return false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			velocityTracker = VelocityTracker.obtain();
			if (null != velocityTracker) {
				velocityTracker.addMovement(ev);
			} else {
				Log.i("CupcakeGestureDetector", "Velocity tracker is null");
			}

			lastX = getEventX(ev);
			lastY = getEventY(ev);
			isDragging = false;
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			final float x = getEventX(ev);
			final float y = getEventY(ev);
			final float dx = x - lastX;
			final float dy = y - lastY;
			
			// Once the slop is crossed, isDragging stays true until the next ACTION_DOWN, so later
			// moves of any size are reported. Example with touchSlop 8 starting at (0,0): a move
			// to (5,0) gives distance 5 and no drag; a move to (10,0) gives 10, so onDrag(10, 0)
			// fires.
			if (!isDragging) {
				// Use Pythagoras to see if drag length is larger than
				// touch slop
				isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
			}
			//如果pan了（启动move事件）就去计算
			if (isDragging) {
				listener.onDrag(dx, dy);
				
				// The reference point advances only after a delta is reported, so every onDrag
				// gives the distance since the previous onDrag.
				lastX = x;
				lastY = y;
				
				if (null != velocityTracker) {
					velocityTracker.addMovement(ev);
				}
			}
			break;
		}
		case MotionEvent.ACTION_CANCEL: {
			// Recycle Velocity Tracker
			if (null != velocityTracker) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			break;
		}
		case MotionEvent.ACTION_UP: {
			if (isDragging) {
				if (null != velocityTracker) {
					lastX = getEventX(ev);
					lastY = getEventY(ev);

					// Compute velocity in pixels per second
					velocityTracker.addMovement(ev);//添加此次移动事件，与上次的移动事件的x,y差来计算速率
					// Units of 1000 make getXVelocity/getYVelocity return pixels per second, the
					// same unit as minFlingVelocity.
					velocityTracker.computeCurrentVelocity(1000);//计算当前的速率
					
					final float vX = velocityTracker.getXVelocity();
					final float vY = velocityTracker.getYVelocity();
					
					// If the velocity is greater than minVelocity, perform a
					// fling
					if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
						// The fling starts at the release point, with both velocities negated
						// before they are passed to the listener.
						listener.onFling(lastX, lastY, -vX, -vY);
					}
				}
			}
			
			// Recycle Velocity Tracker
			if (null != velocityTracker) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			break;
		}
		}

		// Returns true for every action, including ones this switch ignores.
		return true;
	}
}
