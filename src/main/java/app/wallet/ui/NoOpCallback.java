/*
 * A Callback whose run does nothing, for places that need one but no action.
 */
package app.wallet.ui;

import hooks.Callback;

public final class NoOpCallback implements Callback {
    @Override
    public final void run() {
    }
}
