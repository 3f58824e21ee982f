/*
 * Watches touches on a RecyclerView without consuming them. Each intercepted event over a child
 * view goes to a GestureDetector driven by a GestureListener. When the detector reports a handled
 * gesture, the item's adapter position goes to the presenter's fragment helper, which shows an ad
 * tagged "cats". Returning false keeps normal scrolling and clicks, so the other two callbacks
 * stay empty.
 */
package app.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.CategoryCallback;
import gesture.GestureListener;

public final class GestureTouchListener implements RecyclerView.OnItemTouchListener
{
	public final CategoryCallback presenter;
	public final GestureDetector gestureDetector;
	
	public GestureTouchListener(FragmentActivity activity, CategoryCallback presenter)
	{
		this.presenter = presenter;
		
		gestureDetector = new GestureDetector(activity, new GestureListener(this, 1));
	}
	
	@Override
	public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
	@Override
	public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) { }
	
	@Override
	public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent)
	{
		final View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
		
		// Events that land on empty space never reach the detector, and a null presenter turns the
		// ad trigger off entirely.
		if (view != null && presenter != null && gestureDetector.onTouchEvent(motionEvent))
		{
			final int position = recyclerView.getChildAdapterPosition(view);
			presenter.fragment.helper.showAdWithProgress(position, "cats", true, true, AppConstants.isOffline);
		}
		
		return false;
	}
}
