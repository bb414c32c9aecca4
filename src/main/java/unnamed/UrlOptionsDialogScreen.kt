/*
 * Shows a dialog of actions for a link, chosen by the kind of UrlTarget it receives.
 * UrlOptionsDialog wraps a Card in a Dialog and lays out a column inside it. It then adds a Header
 * and option groups for AnchorUrl, ImageAnchorUrl, InlineImageUrl or MailToUrl. Each group emits
 * ItemText rows whose click runs an action (open, copy, share, send email, view image) and then
 * calls dismiss. Every composable brackets its body in a restart group and uses the caller's
 * changed bits to decide whether it may skip. A null target renders nothing.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.f
import androidx.compose.ui.node.c
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import space.neo.app.R

/**
 * The caller's per-parameter bits arrive in changed: urlType sits in the slot masked by 14 and
 * dismiss in the slot masked by 112.
 */
fun UrlOptionsDialog(urlType: UrlTarget?, dismiss: () -> Unit, composer: Composer, changed: Int) {
    var dirty: Int
    // The restart group keyed 599632264 is closed by endRestartGroup on every path, including the
    // early return for a null target.
    val restartComposer: Composer = composer.startRestartGroup(599632264)
    // If the caller left urlType's slot empty, it is compared with the previous composition: 4
    // marks it changed and 2 marks it unchanged. A non-empty slot is taken as given.
    if ((changed and 14) == 0) {
        dirty = (if (restartComposer.changed(urlType)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The same check runs for dismiss one slot up, compared by instance, with 32 for changed and
    // 16 for unchanged.
    if ((changed and 112) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(dismiss)) 32 else 16)
    }
    // Skipping needs both parameters unchanged and the bits 1, 8 and 64 clear. With changed = 0
    // and both the same, dirty = 2 or 16 = 18, and 18 and 91 = 18, so the body is skipped if the
    // composer allows it. A new urlType gives 4 or 16 = 20, and 20 and 91 = 16, so the body
    // recomposes.
    if ((dirty and 91) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // Trace events are only emitted while a trace is active, and each start is matched by
        // traceEventEnd on the same path.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(599632264, dirty, -1, "to.go.bratanix.message.url_options.UrlOptionsDialog (UrlOptionsDialogScreen.kt:33)")
        }
        // The null exit still ends the trace and the restart group, so starts and ends stay
        // paired. It also registers the rerun scope, so this call can run again when invalidated.
        if (urlType == null) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
            val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ nextComposer: Composer, _: Int ->
                    UrlOptionsDialog(urlType, dismiss, nextComposer, ChangedFlags.update(changed or 1))
                })
            }
            return
        }
        // Only the dismiss slot of this snapshot (and 112) is forwarded to the option groups,
        // because dismiss is their second parameter too. Their first slot is left 0, so each group
        // compares its own string itself.
        val optionsDirty: Int = dirty
        // The Dialog call's flags, ((dirty shr 3) and 14) or 384, shift dismiss's slot down to
        // slot 0 because dismiss is Dialog's first argument. With dirty = 18, 18 shr 3 = 2, then 2
        // and 14 = 2, which gives 386 after adding 384.
        Dialogs.Dialog(dismiss, null, ComposableLambdas.composableLambda(restartComposer, -1054540527, true, { dialogComposer: Composer, dialogChanged: Int ->
            if ((dialogChanged and 11) == 2 && dialogComposer.skipping) {
                dialogComposer.skipToGroupEnd()
            } else {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(-1054540527, dialogChanged, -1, "to.go.bratanix.message.url_options.UrlOptionsDialog.<anonymous> (UrlOptionsDialogScreen.kt:36)")
                }
                Cards.Card(f.g(Modifier.Companion, 0.0f, 1, null), Shapes.RoundedCornerShape(DpValues.of(4)), 0L, 0L, null, 0.0f, ComposableLambdas.composableLambda(dialogComposer, -244322610, true, { cardComposer: Composer, cardChanged: Int ->
                    if ((cardChanged and 11) == 2 && cardComposer.skipping) {
                        cardComposer.skipToGroupEnd()
                    } else {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventStart(-244322610, cardChanged, -1, "to.go.bratanix.message.url_options.UrlOptionsDialog.<anonymous>.<anonymous> (UrlOptionsDialogScreen.kt:40)")
                        }
                        val scrollModifier = androidx.compose.foundation.e.d(Modifier.Companion, androidx.compose.foundation.e.a(0, cardComposer, 0, 1), false, null, false, 14, null)
                        val target: UrlTarget? = urlType
                        // A column layout node is built by hand, with children stacked from the
                        // top and aligned to the start edge.
                        val measurePolicy: MeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.INSTANCE.top, Alignment.Companion.start, cardComposer, 0)
                        val compositeKeyHash: Int = Composables.currentCompositeKeyHash(cardComposer, 0)
                        val localMap: ValueLookup = cardComposer.currentCompositionLocalMap
                        val modifier: Modifier = ModifierMaterializer.materializeModifier(cardComposer, scrollModifier)
                        val factory = c.m1.a()
                        // The applier type is checked before any node is created or reused.
                        if (cardComposer.applier !is Applier) {
                            Composables.invalidApplier()
                        }
                        // On first composition (inserting) a fresh node comes from factory, while
                        // on recomposition the existing node at this position is reused. The
                        // endNode call further down closes it, so every path in between must keep
                        // the calls balanced.
                        cardComposer.startReusableNode()
                        if (cardComposer.inserting) {
                            cardComposer.createNode(factory)
                        } else {
                            cardComposer.useNode()
                        }
                        // The measure policy, composition locals and modifier are pushed into the
                        // node through the updater. The composite key hash is written only when
                        // the node is new or the remembered hash differs, so an unchanged hash
                        // costs no node update.
                        val updater: Composer = ComposerUpdater.of(cardComposer)
                        ComposerUpdater.set(updater, measurePolicy, c.m1.c())
                        ComposerUpdater.set(updater, localMap, c.m1.e())
                        val setCompositeKeyHash = c.m1.b()
                        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                            updater.updateRememberedValue(compositeKeyHash)
                            updater.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        ComposerUpdater.set(updater, modifier, c.m1.d())
                        val columnScope: ColumnScopeInstance = ColumnScopeInstance.INSTANCE
                        // Each target kind gets its own replaceable group with a distinct key.
                        // Switching from one kind to another therefore replaces the group's
                        // content instead of matching the old rows position by position.
                        if (target is AnchorUrl) {
                            cardComposer.startReplaceableGroup(718665831)
                            val anchor: AnchorUrl = target as AnchorUrl
                            Header(anchor.url, cardComposer, 0)
                            AnchorUrlOptions(anchor.url, dismiss, cardComposer, optionsDirty and 112)
                            cardComposer.endReplaceableGroup()
                        } else if (target is ImageAnchorUrl) {
                            cardComposer.startReplaceableGroup(718666030)
                            val imageAnchor: ImageAnchorUrl = target as ImageAnchorUrl
                            Header(imageAnchor.url, cardComposer, 0)
                            AnchorUrlOptions(imageAnchor.url, dismiss, cardComposer, optionsDirty and 112)
                            InlineImageUrlOptions(imageAnchor.imageUrl, dismiss, cardComposer, optionsDirty and 112)
                            cardComposer.endReplaceableGroup()
                        } else if (target is InlineImageUrl) {
                            cardComposer.startReplaceableGroup(718666316)
                            InlineImageUrlOptions((target as InlineImageUrl).url, dismiss, cardComposer, optionsDirty and 112)
                            cardComposer.endReplaceableGroup()
                        } else if (target is MailToUrl) {
                            cardComposer.startReplaceableGroup(718666467)
                            val mailTo: MailToUrl = target as MailToUrl
                            Header(mailTo.address, cardComposer, 0)
                            MailToOptions(mailTo.address, dismiss, cardComposer, optionsDirty and 112)
                            cardComposer.endReplaceableGroup()
                        } else {
                            cardComposer.startReplaceableGroup(718666653)
                            cardComposer.endReplaceableGroup()
                        }
                        // This closes the column node opened above and must come after all of its
                        // children.
                        cardComposer.endNode()
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventEnd()
                        }
                    }
                }), dialogComposer, 1572870, 60)
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
            }
        }), restartComposer, ((dirty shr 3) and 14) or 384, 2)
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
    // This is reached whenever the target is non-null, whether the body was skipped or composed.
    // It registers a scope that reruns this function with the same urlType and dismiss, passing
    // changed with bit 1 set through ChangedFlags.update.
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: Composer, _: Int -> UrlOptionsDialog(urlType, dismiss, nextComposer, ChangedFlags.update(changed or 1)) })
    }
}

/**
 * This group emits its own column of three rows for a link: open, copy and share. Its dirty checks
 * mirror UrlOptionsDialog's, with url in mask 14 and dismiss in mask 112.
 */
private fun AnchorUrlOptions(url: String?, dismiss: () -> Unit, composer: Composer, changed: Int) {
    var dirty: Int
    val restartComposer: Composer = composer.startRestartGroup(1603639510)
    if ((changed and 14) == 0) {
        dirty = (if (restartComposer.changed(url)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(dismiss)) 32 else 16)
    }
    if ((dirty and 91) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1603639510, dirty, -1, "to.go.bratanix.message.url_options.AnchorUrlOptions (UrlOptionsDialogScreen.kt:80)")
        }
        // The Context is read from the composition, and every click handler below captures this
        // instance.
        val context: Context = restartComposer.consume(AndroidCompositionLocals_androidKt.g())
        val baseModifier: Modifier = Modifier.Companion
        val measurePolicy: MeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.INSTANCE.top, Alignment.Companion.start, restartComposer, 0)
        val compositeKeyHash: Int = Composables.currentCompositeKeyHash(restartComposer, 0)
        val localMap: ValueLookup = restartComposer.currentCompositionLocalMap
        val modifier: Modifier = ModifierMaterializer.materializeModifier(restartComposer, baseModifier)
        val factory = c.m1.a()
        if (restartComposer.applier !is Applier) {
            Composables.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        val updater: Composer = ComposerUpdater.of(restartComposer)
        ComposerUpdater.set(updater, measurePolicy, c.m1.c())
        ComposerUpdater.set(updater, localMap, c.m1.e())
        val setCompositeKeyHash = c.m1.b()
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        ComposerUpdater.set(updater, modifier, c.m1.d())
        val columnScope: ColumnScopeInstance = ColumnScopeInstance.INSTANCE
        // Each row gets dirty and 112, so its dismiss slot reuses this comparison, while the text
        // and onClick slots stay 0 and ItemText compares them itself. The open row hands context
        // and url to UrlOpener.INSTANCE.open.
        ItemText(StringResources_androidKt.stringResource(R.string.open_in_browser, restartComposer, 6), dismiss, { UrlOpener.INSTANCE.open(context, url) }, restartComposer, dirty and 112)
        // The copy row puts url on the primary clip as plain text under the label URL.
        ItemText(StringResources_androidKt.stringResource(R.string.copy_url, restartComposer, 6), dismiss, { val clipboard: ClipboardManager = context.getSystemService("clipboard") as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("URL", url)
            clipboard.setPrimaryClip(clip) }, restartComposer, dirty and 112)
        // The share row sends url as text/plain through a system chooser with no title.
        ItemText(StringResources_androidKt.stringResource(R.string.share_link, restartComposer, 6), dismiss, { val sendIntent: Intent = Intent("android.intent.action.SEND").putExtra("android.intent.extra.TEXT", url).setType("text/plain")
            val shareIntent: Intent = Intent.createChooser(sendIntent, null)
            context.startActivity(shareIntent) }, restartComposer, dirty and 112)
        restartComposer.endNode()
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: Composer, _: Int -> AnchorUrlOptions(url, dismiss, nextComposer, ChangedFlags.update(changed or 1)) })
    }
}

/**
 * This group shows two rows for an email address, one to compose a message and one to copy the
 * address. Here address is non-null, unlike the url parameters of the other groups.
 */
private fun MailToOptions(address: String, dismiss: () -> Unit, composer: Composer, changed: Int) {
    var dirty: Int
    val restartComposer: Composer = composer.startRestartGroup(-27913182)
    if ((changed and 14) == 0) {
        dirty = (if (restartComposer.changed(address)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(dismiss)) 32 else 16)
    }
    if ((dirty and 91) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-27913182, dirty, -1, "to.go.bratanix.message.url_options.MailToOptions (UrlOptionsDialogScreen.kt:122)")
        }
        val context: Context = restartComposer.consume(AndroidCompositionLocals_androidKt.g())
        val baseModifier: Modifier = Modifier.Companion
        val measurePolicy: MeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.INSTANCE.top, Alignment.Companion.start, restartComposer, 0)
        val compositeKeyHash: Int = Composables.currentCompositeKeyHash(restartComposer, 0)
        val localMap: ValueLookup = restartComposer.currentCompositionLocalMap
        val modifier: Modifier = ModifierMaterializer.materializeModifier(restartComposer, baseModifier)
        val factory = c.m1.a()
        if (restartComposer.applier !is Applier) {
            Composables.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        val updater: Composer = ComposerUpdater.of(restartComposer)
        ComposerUpdater.set(updater, measurePolicy, c.m1.c())
        ComposerUpdater.set(updater, localMap, c.m1.e())
        val setCompositeKeyHash = c.m1.b()
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        ComposerUpdater.set(updater, modifier, c.m1.d())
        val columnScope: ColumnScopeInstance = ColumnScopeInstance.INSTANCE
        // The send row builds a SENDTO intent with a mailto: URI. If no app handles it,
        // ActivityNotFoundException is caught and a toast with duration 0 reports app_not_found
        // instead of propagating.
        ItemText(StringResources_androidKt.stringResource(R.string.send_email, restartComposer, 6), dismiss, { val sendIntent: Intent = Intent("android.intent.action.SENDTO").setData(Uri.parse("mailto:$address"))
            try {
                context.startActivity(sendIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, R.string.app_not_found, 0).show()
            } }, restartComposer, dirty and 112)
        // The address is copied under the clip label URL, the same label used for links.
        ItemText(StringResources_androidKt.stringResource(R.string.copy_lc, restartComposer, 6), dismiss, { val clipboard: ClipboardManager = context.getSystemService("clipboard") as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("URL", address)
            clipboard.setPrimaryClip(clip) }, restartComposer, dirty and 112)
        restartComposer.endNode()
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: Composer, _: Int -> MailToOptions(address, dismiss, nextComposer, ChangedFlags.update(changed or 1)) })
    }
}

/**
 * Unlike the other option groups, this one creates no column node: its single row is emitted
 * straight into the caller's column.
 */
private fun InlineImageUrlOptions(url: String?, dismiss: () -> Unit, composer: Composer, changed: Int) {
    var dirty: Int
    val restartComposer: Composer = composer.startRestartGroup(192924743)
    if ((changed and 14) == 0) {
        dirty = (if (restartComposer.changed(url)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(dismiss)) 32 else 16)
    }
    if ((dirty and 91) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(192924743, dirty, -1, "to.go.bratanix.message.url_options.InlineImageUrlOptions (UrlOptionsDialogScreen.kt:111)")
        }
        val context: Context = restartComposer.consume(AndroidCompositionLocals_androidKt.g())
        // The view-image row opens url the same way the open-in-browser row does, through
        // UrlOpener.INSTANCE.open.
        ItemText(StringResources_androidKt.stringResource(R.string.view_image, restartComposer, 6), dismiss, { UrlOpener.INSTANCE.open(context, url) }, restartComposer, dirty and 112)
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: Composer, _: Int -> InlineImageUrlOptions(url, dismiss, nextComposer, ChangedFlags.update(changed or 1)) })
    }
}

/**
 * With a single parameter, skipping depends only on title's slot. Given changed = 0 and the same
 * title, dirty is 2, and 2 and 11 = 2, so the body is skipped when the composer allows it.
 */
private fun Header(title: String, composer: Composer, changed: Int) {
    val dirty: Int
    val restartComposer: Composer = composer.startRestartGroup(-372669845)
    if ((changed and 14) == 0) {
        dirty = (if (restartComposer.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((dirty and 11) == 2 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-372669845, dirty, -1, "to.go.bratanix.message.url_options.Header (UrlOptionsDialogScreen.kt:69)")
        }
        // The title truncates with an ellipsis when it overflows. The expression dirty and 14
        // forwards title's comparison to Texts.Text, with 48 added for the next slot.
        Texts.Text(title, e.j(Modifier.Companion, DpValues.of(24), DpValues.of(12)), 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.ellipsis, false, 2, 0, null, AppTextStyles.INSTANCE.header, restartComposer, dirty and 14 or 48, 1575984, 55292)
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: Composer, _: Int -> Header(title, nextComposer, ChangedFlags.update(changed or 1)) })
    }
}

/**
 * This is one option row with three parameter slots: text in 14, dismiss in 112 and onClick in
 * 896, where 256 marks onClick changed and 128 unchanged.
 */
private fun ItemText(text: String?, dismiss: () -> Unit, onClick: () -> Unit, composer: Composer, changed: Int) {
    var dirty: Int
    val restartComposer: Composer = composer.startRestartGroup(164056486)
    if ((changed and 14) == 0) {
        dirty = (if (restartComposer.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(dismiss)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onClick)) 256 else 128)
    }
    // Skipping needs all three unchanged: 2 or 16 or 128 = 146, and 146 and 731 = 146. A changed
    // onClick gives 2 or 16 or 256 = 274, and 274 and 731 = 18, so the row recomposes.
    if ((dirty and 731) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(164056486, dirty, -1, "to.go.bratanix.message.url_options.ItemText (UrlOptionsDialogScreen.kt:148)")
        }
        val baseModifier: Modifier = Modifier.Companion
        // The combined handler is rebuilt only when onClick or dismiss differ from the last
        // composition, or when nothing is stored yet (Composer.Companion.empty). Otherwise the
        // stored lambda keeps its identity across recompositions.
        val invalid: Boolean = restartComposer.changed(onClick) or restartComposer.changed(dismiss)
        var value: Any? = restartComposer.rememberedValue()
        if (invalid || value === Composer.Companion.empty) {
            // Runs the option's action, then closes the dialog.
            value = {
                onClick.invoke()
                dismiss.invoke()
            }
            restartComposer.updateRememberedValue(value)
        }
        // The remembered lambda goes into the modifier chain built from
        // androidx.compose.foundation.b.d, e.j and f.g around baseModifier. Only the text slot
        // (dirty and 14) is forwarded to Texts.Text.
        Texts.Text(text, f.g(e.j(androidx.compose.foundation.b.d(baseModifier, false, null, null, value as () -> Unit, 7, null), DpValues.of(24), DpValues.of(12)), 0.0f, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.INSTANCE.item, restartComposer, dirty and 14, 1572864, 65532)
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
    // The rerun scope calls ItemText again with the same text, dismiss and onClick.
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: Composer, _: Int -> ItemText(text, dismiss, onClick, nextComposer, ChangedFlags.update(changed or 1)) })
    }
}
