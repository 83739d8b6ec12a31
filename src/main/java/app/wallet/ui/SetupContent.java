/*
 * Renders the body of the settings screen as a composable lambda that takes inner padding, a
 * composer and change flags. Each pass reads the state holder. While its value is loading or has
 * no device, a loading indicator fills the padded area. Otherwise it emits a scrolling, padded
 * column of six header and section pairs, followed by a version caption. The captured callbacks,
 * context and state holders are only passed on to the section lambdas, so those sections share the
 * holder this method reads. Every composer group or node opened here is closed on the same branch
 * that opened it.
 */
package app.wallet.ui;

import actions.StateSectionContent;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.wallet.R;

import checks.Checks;

import common.ActionSectionContent;
import common.Spacing;

import core.UnitValue;

import devicecards.DeviceSectionContent;

import functions.NullaryFunction;
import functions.TriFunction;
import functions.UnaryFunction;

import helpers.Helpers;

import lambdas.ComposableLambdas;

import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.InnerPadding;
import layout.SpacedArrangement;

import model.Device;

import modifier.Alignments;
import modifier.ModifierRoot;
import modifier.ModifierSupport;
import modifier.UiModifier;

import node.NodeSetters;

import resources.Texts;

import runtime.Composables;
import runtime.LocalsMap;
import runtime.MutableStateHolder;
import runtime.UiComposer;

import scrolling.Scrolling;

import session.SessionSectionContent;

import text.Concat;

import textlayout.TextAlignment;

import textstyle.TextLook;

import theme.ColorPalette;
import theme.ColorPalettes;
import theme.TextLabel;
import theme.TypeScale;
import theme.TypeScales;

import widgets.Widgets;

/**
 * Captures the callbacks, context, section text and both state holders once, so invoke can run
 * many times against the same captured values.
 */
public final class SetupContent implements TriFunction {
    public final MutableStateHolder stateHolder;
    public final UnaryFunction onEdit;
    public final String sectionText;
    public final UnaryFunction onCancel;
    public final Context ctx;
    public final NullaryFunction onAction;
    public final MutableStateHolder sessionState;

    public SetupContent(MutableStateHolder stateHolder, UnaryFunction onEdit, String sectionText, UnaryFunction onCancel, Context ctx, NullaryFunction onAction, MutableStateHolder sessionState) {
        this.stateHolder = stateHolder;
        this.onEdit = onEdit;
        this.sectionText = sectionText;
        this.onCancel = onCancel;
        this.ctx = ctx;
        this.onAction = onAction;
        this.sessionState = sessionState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        InnerPadding inner = (InnerPadding) paddingArg;
        UiComposer composer = (UiComposer) composerArg;
        // The boxed change flags arrive as a Number, and their bits drive the skip test below.
        int changedFlags = ((Number) changedArg).intValue();
        Checks.checkParameterNotNull(inner, "inner");
        // skip recomposition when the padding is unchanged and the composer allows skipping
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(inner) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The device is read once here and later passed to the device section, which is only
            // built after the null check below.
            Device device = ((MoreState) this.stateHolder.getValue()).device;
            // This group is closed on both branches right after the choice, so the group structure
            // stays balanced whichever branch runs.
            composer.startGroup(685212215);
            if (((MoreState) this.stateHolder.getValue()).loading || device == null) {
                Widgets.loadingIndicator(PaddingKt.padding(ModifierRoot.EMPTY, inner), composer, 0, 0);
                composer.end(false);
            } else {
                composer.end(false);
                // The scroll state is remembered through the composer, so the scroll position
                // survives recomposition.
                UiModifier scrolled = Scrolling.scroll(PaddingKt.padding(SizeKt.FILL_MAX_SIZE, inner), Scrolling.rememberState(composer));
                float edge = Spacing.edge;
                float item = Spacing.item;
                // Both horizontal edges use the edge spacing, the top uses the item spacing, and
                // the bottom is fixed at 24.
                UiModifier padded = PaddingKt.padding(scrolled, edge, item, edge, 24);
                // Children are laid out top to bottom, aligned to the start, with the item spacing
                // between each pair.
                ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(item), Alignments.START, composer, 0);
                int compositeKeyHash = composer.compoundKeyHash;
                LocalsMap locals = composer.currentLocals();
                UiModifier materialized = ModifierSupport.materialize(composer, padded);
                // The layout node is created on first insertion and reused afterwards. Its measure
                // policy, locals, key hash and modifier are then set in that order.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NodeSetters.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                Composables.setProperty(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                Composables.setProperty(composer, NodeSetters.SET_LOCALS, locals);
                // The key hash is applied again only when the node is new or the remembered hash
                // differs, which avoids redundant writes on recomposition.
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    Helpers.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, NodeSetters.SET_KEY_HASH);
                }
                Composables.setProperty(composer, NodeSetters.SET_MODIFIER, materialized);
                // Six header and section pairs follow, and their order here is their order on
                // screen. StateSectionContent appears twice and is told apart only by its trailing
                // number, 4 or 5.
                Widgets.sectionHeader(0, 2, composer, null, Texts.string(R.string.more_licence, composer));
                MoreScreen.section(ComposableLambdas.create(1100212626, new StateSectionContent(this.onEdit, this.stateHolder, 4), composer), composer, 6);
                Widgets.sectionHeader(0, 2, composer, null, Texts.string(R.string.more_device, composer));
                MoreScreen.section(ComposableLambdas.create(137448315, new DeviceSectionContent(device, this.onEdit, this.stateHolder, 2), composer), composer, 6);
                Widgets.sectionHeader(0, 2, composer, null, Texts.string(R.string.more_messages, composer));
                MoreScreen.section(ComposableLambdas.create(-1903226790, new StateSectionContent(this.onEdit, this.stateHolder, 5), composer), composer, 6);
                Widgets.sectionHeader(0, 2, composer, null, Texts.string(R.string.more_wallets, composer));
                MoreScreen.section(ComposableLambdas.create(351065401, new ContextSectionContent(this.sectionText, this.onCancel, this.ctx, this.onEdit, this.stateHolder), composer), composer, 6);
                Widgets.sectionHeader(0, 2, composer, null, Texts.string(R.string.more_actions, composer));
                MoreScreen.section(ComposableLambdas.create(-1689609704, new ActionSectionContent(this.onCancel, 7, this.onAction), composer), composer, 6);
                Widgets.sectionHeader(0, 2, composer, null, Texts.string(R.string.more_session, composer));
                MoreScreen.section(ComposableLambdas.create(564682487, new SessionSectionContent(this.sessionState, 6), composer), composer, 6);
                // For the version caption, the prefix, build text and suffix are joined and
                // formatted into a string resource. The result is drawn with the caption style and
                // the secondary text colour from the theme locals.
                String versionText = Texts.format(R.string.more_version, new Object[]{Concat.of(MoreScreen.versionPrefix, "0.4.6-direct", MoreScreen.versionSuffix)}, composer);
                UiModifier footerModifier = PaddingKt.paddingWithDefaults(SizeKt.FILL_MAX_WIDTH, 0.0f, Spacing.footer, 0.0f, 0.0f, 13);
                TextLook captionStyle = ((TypeScale) composer.consume(TypeScales.LOCAL)).caption;
                TextLabel.show(versionText, footerModifier, ((ColorPalette) composer.consume(ColorPalettes.LOCAL)).secondaryText, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65016);
                // Passing true closes the node opened by startNode above.
                composer.end(true);
            }
        }
        // Both paths return the unit value as the lambda's result.
        return UnitValue.VALUE;
    }
}
