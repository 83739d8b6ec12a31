/*
 * The app's start: composes the settings screen, and again when either holder takes a new value.
 */
package app.wallet.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import app.wallet.R;

import core.UnitValue;

import functions.UnaryFunction;

import java.util.Collections;

import layout.InnerPadding;

import model.Device;

import runtime.MutableStateHolder;
import runtime.UiComposer;

public final class MainActivity extends Activity {
    MutableStateHolder stateHolder;
    MutableStateHolder sessionState;
    private SetupContent content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.stateHolder = new MutableStateHolder(loadState(), this::compose);
        // no session until one is signed in
        this.sessionState = new MutableStateHolder(null, this::compose);
        UnaryFunction toast = text -> {
            Toast.makeText(this, String.valueOf(text), Toast.LENGTH_SHORT).show();
            return UnitValue.VALUE;
        };
        this.content = new SetupContent(this.stateHolder, toast, getString(R.string.wallets_note), toast, this, () -> {
            this.stateHolder.setValue(loadState());
            return UnitValue.VALUE;
        }, this.sessionState);
        compose();
    }

    // the app's stores are not part of this code: no licence, no subscription, counts 0
    private static MoreState loadState() {
        return new MoreState(false, false, null, false, Collections.emptyList(), 0, null, 0, new Device(Build.MODEL), false, 0, 0, false, 0, 0, 0, 0);
    }

    private void compose() {
        ViewGroup root = findViewById(android.R.id.content);
        root.removeAllViews();
        this.content.invoke(new InnerPadding(0.0f, 0.0f, 0.0f, 0.0f), new UiComposer(this, root), 0);
    }
}
