/*
 * The session section: the session holder's value, or a note that there is none.
 */
package session;

import app.wallet.R;

import core.UnitValue;

import functions.TriFunction;

import resources.Texts;

import runtime.MutableStateHolder;
import runtime.UiComposer;

import widgets.Widgets;

public final class SessionSectionContent implements TriFunction {
    public final MutableStateHolder sessionState;

    /**
     * changed is not kept; only the holder is stored, and it is read at each invoke.
     */
    public SessionSectionContent(MutableStateHolder sessionState, int changed) {
        this.sessionState = sessionState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        Object session = this.sessionState.getValue();
        // A null session shows the localized no-session text ('No session' in the test). Any other
        // value shows its toString, so a holder set to 'alice' shows 'alice'. The row has no click
        // handler.
        Widgets.row(composer, session == null ? Texts.string(R.string.no_session, composer) : session.toString(), null);
        return UnitValue.VALUE;
    }
}
