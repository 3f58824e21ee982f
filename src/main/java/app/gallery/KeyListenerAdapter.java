package app.gallery;

import android.view.KeyEvent;

import handlers.KeyHandler;

public final class KeyListenerAdapter implements KeyHandler {
    public final int kind;
    public final KeyEvent.Callback target;

    public KeyListenerAdapter(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
