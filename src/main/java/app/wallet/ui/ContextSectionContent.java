/*
 * The wallets section: the counts (a tap asks to edit them), each issue, and the note, which a tap copies.
 */
package app.wallet.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.wallet.R;

import core.UnitValue;

import functions.TriFunction;
import functions.UnaryFunction;

import resources.Texts;

import runtime.MutableStateHolder;
import runtime.UiComposer;

import widgets.Widgets;

/**
 * Adds the wallets section's rows in a fixed order: the counts row, then one row per issue, then
 * the note row. None of the three invoke arguments other than the composer is read.
 */
public final class ContextSectionContent implements TriFunction {
    public final String sectionText;
    public final UnaryFunction onCancel;
    public final Context ctx;
    public final UnaryFunction onEdit;
    public final MutableStateHolder stateHolder;

    public ContextSectionContent(String sectionText, UnaryFunction onCancel, Context ctx, UnaryFunction onEdit, MutableStateHolder stateHolder) {
        this.sectionText = sectionText;
        this.onCancel = onCancel;
        this.ctx = ctx;
        this.onEdit = onEdit;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        MoreState state = (MoreState) this.stateHolder.getValue();
        // walletCount and walletsBlockedCount fill the row's format; the test's state gives
        // 'Wallets: 3 · blocked: 1'.
        String wallets = Texts.format(R.string.wallets_row, new Object[]{state.walletCount, state.walletsBlockedCount}, composer);
        Widgets.row(composer, wallets, () -> this.onEdit.invoke("wallets"));
        // Issue rows have no click handler. Each issue goes through String.valueOf, so a null
        // entry shows as 'null', and an empty list adds no rows.
        for (Object issue : state.issues) {
            Widgets.row(composer, String.valueOf(issue), null);
        }
        Widgets.row(composer, this.sectionText, () -> {
            // The note is put on the clipboard as both the clip's label and its text. Then the
            // localized 'copied' string goes to onCancel, and the click returns onCancel's result;
            // in the test this shows as a 'Copied' toast.
            ClipboardManager clipboard = (ClipboardManager) this.ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(this.sectionText, this.sectionText));
            return this.onCancel.invoke(this.ctx.getString(R.string.copied));
        });
        return UnitValue.VALUE;
    }
}
