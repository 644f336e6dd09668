package app.listener;

// 자신이 dismiss 될 것이다 알림 
public interface DismissListener {
    /**
     * Called to signal that the implementer is about to be dismissed.
     */
    public void onDismiss();
}
