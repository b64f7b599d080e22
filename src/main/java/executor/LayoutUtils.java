/*
 * Collects static helpers for read-only collection copies, tracing, view lookup, vector graphics,
 * layout size, futures, flows, nested flings, focus and text style resolution. The class is also
 * an abstract base whose subclasses supply listener, geometry, item and selection operations. The
 * static helpers work independently of one another, apart from two links: addChildren recurses
 * through nested vector groups, and the two fling methods share the same fallback.
 * resolveTextStyle builds a fully specified TextStyle in a single pass by replacing each unset
 * span and paragraph attribute with its default.
 */
package executor;

import focus.FocusNode;
import focus.FocusOwnerImpl;
import focus.FocusTransactionManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import vector.GroupComponent;
import vector.PathComponent;
import vector.VectorGroup;
import vector.VectorNode;
import vector.VectorPath;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import viewcompat.NestedScrollingCompat;

import layout.MeasureResult;

import gestures.Orientation;

import kotlin.jvm.functions.Function1;
import functions.Producer;

import text.ParagraphStyle;
import text.ParagraphStyleDefaults;
import text.PlatformParagraphStyle;
import text.PlatformTextStyle;
import text.SpanStyle;
import text.SpanStyleDefaults;
import androidx.compose.ui.text.TextStyle;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import multimap.ListMultimapBuilder;

import lazy.LayoutInfo;
import lazy.LayoutInfoImpl;

import app.encoding.Comparisons;
import app.encoding.FrameUtils;
import app.encoding.Hyphens;
import app.encoding.LineBreaks;

import app.logging.LifecycleUtil;

import style.BaselineShift;
import style.ColorForeground;
import style.GeometricTransform;
import style.LineHeightStyle;
import style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import style.TextDirection;
import style.TextForeground;
import style.TextIndent;
import style.TextMotion;
import style.UnspecifiedForeground;

import font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import locale.LocaleList;
import locale.Locales;

import graphics.Colors;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import drawing.Fill;

import direction.LayoutDirection;

import events.Listener;
import events.Snapshot;

import viewtree.OwnerLookup;
import viewtree.ViewTreeOwner;

import nodes.NodeUtils;

import ui.OwnerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.sequences.SequencesKt;

import common.SharedEntryPoint;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import tasks.CompleterTask;

import platform.DeviceInfo;

import state.FlowDefaults;
import state.MappedFlow;
import state.ProducerFlow;

public abstract class LayoutUtils {

    /**
     * Volatile, so an instance published by one thread is visible to readers on other threads
     * without locking.
     */
    public static volatile TaskExecutor instance;

    /**
     * Returns a read-only copy of the given list.
     */
    public static final List toReadOnlyList(List list) {
        // Picks the cheapest read-only form by size. A size of 0 returns the shared EmptyList, 1
        // returns a singleton of the only element, and 2 or more returns an unmodifiable wrapper
        // over a fresh ArrayList copy. For example, [a, b, c] is copied before it is wrapped, so
        // later changes to the input do not show through, while [a] becomes singletonList(a).
        int size = list.size();
        return size != 0
                ? size != 1 ? Collections.unmodifiableList(new ArrayList<>((Collection) list))
                : Collections.singletonList(CollectionsKt.single(list)) : EmptyList.INSTANCE;
    }

    /**
     * Returns a read-only copy of the given map.
     */
    public static final Map toReadOnlyMap(Map map) {
        // Same size rule as toReadOnlyList. An empty map returns MapsKt.emptyMap(), one entry
        // becomes a singletonMap, and larger maps are copied into a LinkedHashMap, which keeps the
        // input's iteration order, before being wrapped as unmodifiable.
        int size = map.size();
        Map result;
        if (size != 0) {
            if (size != 1) {
                result = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            } else {
                // When the size is 1, first on the entry set reads the only entry.
                Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
                result = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        } else {
            result = MapsKt.emptyMap();
        }
        return result;
    }

    /**
     * Begins a trace section. Call {@link #endTraceSection()} to end the section.
     *
     * <p>On API level 18 and above, the trace sections are written into the Android system trace.
     * On lower API levels, the call is ignored.
     *
     * @param sectionName the name of the section
     */
    public static void beginTraceSection(String sectionName) {
        if (DeviceInfo.SDK_INT >= 18) {
            // android.os.Trace sections nest per thread, so each begin must be matched by an end
            // on the same thread.
            Trace.beginSection(sectionName);
        }
    }

    /**
     * Ends a trace section previously started by calling {@link
     * #beginTraceSection(String)}.
     *
     * <p>On lower API levels than 18, the call is ignored.
     */
    public static void endTraceSection() {
        if (DeviceInfo.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Searches the subtrees of the direct children of the given view for a view with the given id.
     * Returns null if the view is not a ViewGroup or no child subtree contains the id.
     */
    public static View findViewByIdDeep(int viewId, View parent) {
        // A view that is not a ViewGroup, including null, yields null without any search, and the
        // parent's own id is never checked.
        if (!(parent instanceof ViewGroup)) return null;

        final ViewGroup vg = (ViewGroup) parent;
        final int size = vg.getChildCount();
        for (int i = 0; i < size; i++) {
            final View child = vg.getChildAt(i);
            // findViewById matches the child itself or any of its descendants, so the first child
            // in index order whose subtree holds the id supplies the result.
            final View result = child.findViewById(viewId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Copies the children of the given vector group into the given group component.
     */
    public static final void addChildren(GroupComponent group, VectorGroup vectorGroup) {
        // Walks the source children in order. Each VectorPath becomes a PathComponent and each
        // VectorGroup becomes a GroupComponent, and the result is inserted into group at the same
        // index. Nodes of any other type are skipped.
        int size = vectorGroup.children.size();
        for (int index = 0; index < size; index++) {
            VectorNode node = (VectorNode) vectorGroup.children.get(index);
            if (node instanceof VectorPath) {
                PathComponent path = new PathComponent();
                VectorPath vectorPath = (VectorPath) node;
                // Each copied property is followed by invalidate. Stroke and trim properties, and
                // the path nodes, also raise the dirty flag for their group of properties.
                path.pathNodes = vectorPath.pathNodes;
                path.pathDirty = true;
                path.invalidate();
                path.path.setFillType(vectorPath.fillType);
                path.invalidate();
                path.invalidate();
                path.fill = vectorPath.fill;
                path.invalidate();
                path.fillAlpha = vectorPath.fillAlpha;
                path.invalidate();
                path.stroke = vectorPath.stroke;
                path.invalidate();
                path.strokeAlpha = vectorPath.strokeAlpha;
                path.invalidate();
                path.strokeWidth = vectorPath.strokeWidth;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeCap = vectorPath.strokeCap;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeJoin = vectorPath.strokeJoin;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeMiter = vectorPath.strokeMiter;
                path.strokeDirty = true;
                path.invalidate();
                path.trimStart = vectorPath.trimStart;
                path.trimDirty = true;
                path.invalidate();
                path.trimEnd = vectorPath.trimEnd;
                path.trimDirty = true;
                path.invalidate();
                path.trimOffset = vectorPath.trimOffset;
                path.trimDirty = true;
                path.invalidate();
                group.insertAt(index, path);
            } else if (node instanceof VectorGroup) {
                // The rotation, scale, translation and pivot fields each set matrixDirty, and the
                // clip path nodes set clipPathDirty.
                GroupComponent child = new GroupComponent();
                VectorGroup childGroup = (VectorGroup) node;
                child.name = childGroup.name;
                child.invalidate();
                child.rotation = childGroup.rotation;
                child.matrixDirty = true;
                child.invalidate();
                child.scaleX = childGroup.scaleX;
                child.matrixDirty = true;
                child.invalidate();
                child.scaleY = childGroup.scaleY;
                child.matrixDirty = true;
                child.invalidate();
                child.translationX = childGroup.translationX;
                child.matrixDirty = true;
                child.invalidate();
                child.translationY = childGroup.translationY;
                child.matrixDirty = true;
                child.invalidate();
                child.pivotX = childGroup.pivotX;
                child.matrixDirty = true;
                child.invalidate();
                child.pivotY = childGroup.pivotY;
                child.matrixDirty = true;
                child.invalidate();
                child.clipPathNodes = childGroup.clipPathNodes;
                child.clipPathDirty = true;
                child.invalidate();
                // The child group is filled recursively before it is inserted, so every level of
                // nesting is copied depth-first.
                addChildren(child, childGroup);
                group.insertAt(index, child);
            }
        }
    }

    /**
     * Stores the given owner in the view's tags.
     *
     * @param view the view
     * @param viewHolder the owner to store
     */
    public static final void setViewHolder(View view, ViewTreeOwner viewHolder) {
        // Stores the owner under a fixed tag key; passing null clears that tag.
        view.setTag(2131362909, viewHolder);
    }

    /**
     * Gets the owner stored on the given view or the nearest of its ancestors.
     *
     * @param view
     *            the view to start the search from
     */
    public static final ViewTreeOwner getViewHolder(View view) {
        // Builds a lazy sequence that starts at view and steps with OwnerLookup.PARENT, then maps
        // each element through OwnerLookup.TAG and drops nulls. It returns the first value left,
        // or null when the sequence ends without one. Because the sequence is lazy, the walk stops
        // at the first match.
        return (ViewTreeOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, OwnerLookup.PARENT), OwnerLookup.TAG));
    }

    /**
     * Returns the measured size along the main axis of the layout.
     */
    public static final int getMainAxisSize(LayoutInfo parentData) {
        // The cast means any LayoutInfo that is not a LayoutInfoImpl throws ClassCastException.
        LayoutInfoImpl info = (LayoutInfoImpl) parentData;
        long size;
        if (info.orientation == Orientation.Vertical) {
            MeasureResult result = info.measureResult;
            // For vertical orientation the low 32 bits of the packed pair are kept. Otherwise the
            // arithmetic shift keeps the high 32 bits, and the int cast drops the sign extension.
            // For example, a packed value with high word 300 and low word 800 gives 800 for
            // vertical and 300 for horizontal.
            size = FrameUtils.packInts(result.getWidth(), result.getHeight()) & 0xffffffffL;
        } else {
            MeasureResult result = info.measureResult;
            size = FrameUtils.packInts(result.getWidth(), result.getHeight()) >> 32;
        }
        return (int) size;
    }

    public static CallbackToFutureAdapter.SafeFuture asListenableFuture(SharedEntryPoint deferred) {
        // getFuture hands the CompleterTask the new future's completer, so the returned SafeFuture
        // settles only when that task completes or fails the completer for deferred.
        return CallbackToFutureAdapter.getFuture(new CompleterTask(20, deferred, "Deferred.asListenableFuture"));
    }

    /**
     * Wraps the given producer in a flow that is mapped by the given callback.
     *
     * @param supplyData the producer of the flow's values
     * @param callback the callback applied to the flow's values
     */
    public static final MappedFlow toStateFlow(Producer supplyData, Function1 callback) {
        // The producer becomes the source ProducerFlow, and callback is attached through the
        // returned MappedFlow.
        ProducerFlow source = new ProducerFlow(supplyData);
        MappedFlow defaultFlow = FlowDefaults.EMPTY;
        return new MappedFlow(source, callback);
    }

    /**
     * Delegates to NestedScrollingCompat. An AbstractMethodError, which is thrown when the
     * parent's class has no implementation of the nested-scrolling method, is caught and reported
     * as false, meaning the parent did not consume the fling.
     */
    public static boolean onNestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed) {
        try {
            return NestedScrollingCompat.onNestedFling(parent, target, velocityX, velocityY, consumed);
        } catch (AbstractMethodError e) {
            Objects.toString(parent);
            return false;
        }
    }

    /**
     * Same fallback as onNestedFling for the pre-fling step: false tells the target that the
     * parent took none of the fling.
     */
    public static boolean onNestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
        try {
            return NestedScrollingCompat.onNestedPreFling(parent, target, velocityX, velocityY);
        } catch (AbstractMethodError e) {
            Objects.toString(parent);
            return false;
        }
    }

    public static final FocusTransactionManager getFocusManagerOf(FocusNode rootNode) {
        // Looks up the owner of rootNode through requireOwner, then reads the transaction manager
        // from that owner's focus owner. The casts require the owner to be an OwnerView and its
        // focus owner to be a FocusOwnerImpl, or ClassCastException is thrown.
        return ((FocusOwnerImpl) ((OwnerView) NodeUtils.requireOwner(rootNode)).getFocusOwner()).transactionManager;
    }

    /**
     * Replaces unspecified attributes of the given text style with their defaults,
     * resolving the text direction against the given layout direction.
     *
     * @param style           the text style to resolve
     * @param layoutDirection the layout direction used for the text direction
     */
    public static final TextStyle resolveTextStyle(TextStyle style, LayoutDirection layoutDirection) {
        Object defaultStyle = TextStyle.DEFAULT;
        SpanStyle spanStyle = style.spanStyle;
        int spanDefaultFlags = SpanStyleDefaults.DEFAULT_FLAGS;
        TextForeground foreground = spanStyle.foreground;
        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
        // An unspecified foreground becomes a ColorForeground of the default color. If that
        // default is itself Colors.UNSPECIFIED, the foreground stays unspecified.
        if (Intrinsics.areEqual(foreground, unspecified)) {
            long defaultColor = SpanStyleDefaults.DEFAULT_COLOR;
            if (defaultColor != Colors.UNSPECIFIED) {
                foreground = new ColorForeground(defaultColor);
            } else {
                foreground = unspecified;
            }
        }
        long spanFontSize = spanStyle.fontSize;
        // Font size and letter spacing are packed longs; isUnspecified decides whether each falls
        // back to its span default.
        long fontSize = LifecycleUtil.isUnspecified(spanFontSize) ? SpanStyleDefaults.DEFAULT_FONT_SIZE : spanFontSize;
        FontWeight spanFontWeight = spanStyle.fontWeight;
        FontWeight fontWeight = spanFontWeight == null ? FontWeight.NORMAL : spanFontWeight;
        FontStyle spanFontStyle = spanStyle.fontStyle;
        // A missing font style falls back to value 0 and a missing synthesis to value 1. Both are
        // rebuilt as new value objects even when they are already set.
        int fontStyleValue = spanFontStyle != null ? spanFontStyle.value : 0;
        FontStyle fontStyle = new FontStyle(fontStyleValue);
        FontSynthesis spanSynthesis = spanStyle.fontSynthesis;
        int synthesisValue = spanSynthesis != null ? spanSynthesis.value : 1;
        FontSynthesis fontSynthesis = new FontSynthesis(synthesisValue);
        FontFamily spanFamily = spanStyle.fontFamily;
        FontFamily fontFamily = spanFamily == null ? FontFamily.DEFAULT : spanFamily;
        String spanFeatures = spanStyle.fontFeatureSettings;
        // Null feature settings become an empty string. A null family, transform, decoration,
        // shadow or draw style takes its DEFAULT, NONE or Fill constant.
        String fontFeatures = spanFeatures == null ? "" : spanFeatures;
        long spanLetterSpacing = spanStyle.letterSpacing;
        long letterSpacing = LifecycleUtil.isUnspecified(spanLetterSpacing) ? SpanStyleDefaults.DEFAULT_LETTER_SPACING : spanLetterSpacing;
        BaselineShift spanShift = spanStyle.baselineShift;
        float shiftValue = spanShift != null ? spanShift.multiplier : 0.0F;
        BaselineShift baselineShift = new BaselineShift(shiftValue);
        GeometricTransform spanTransform = spanStyle.geometricTransform;
        GeometricTransform transform = spanTransform == null ? GeometricTransform.NONE : spanTransform;
        LocaleList spanLocales = spanStyle.localeList;
        // A null locale list resolves to the platform's current locales at call time, so two calls
        // can give different results if the device locale changes between them.
        LocaleList localeList = spanLocales == null ? Locales.platform.getCurrent() : spanLocales;
        long unspecifiedColor = Colors.UNSPECIFIED;
        long spanBackground = spanStyle.background;
        // Background is compared directly against Colors.UNSPECIFIED rather than through
        // isUnspecified.
        long background = spanBackground == unspecifiedColor ? SpanStyleDefaults.DEFAULT_BACKGROUND : spanBackground;
        TextDecoration spanDecoration = spanStyle.textDecoration;
        TextDecoration decoration = spanDecoration == null ? TextDecoration.NONE : spanDecoration;
        Shadow spanShadow = spanStyle.shadow;
        Shadow shadow = spanShadow == null ? Shadow.NONE : spanShadow;
        DrawStyle spanDrawStyle = spanStyle.drawStyle;
        DrawStyle drawStyle = spanDrawStyle == null ? Fill.INSTANCE : spanDrawStyle;
        // Three long arguments (font size, letter spacing and background) sit in different
        // positions, so swapping any two of them would still compile; keep this order aligned with
        // the constructor.
        SpanStyle resolvedSpan = new SpanStyle(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatures, letterSpacing, baselineShift, transform, localeList, background, decoration, shadow, drawStyle);
        int paragraphDefaultFlags = ParagraphStyleDefaults.DEFAULT_FLAGS;
        ParagraphStyle paragraphStyle = style.paragraphStyle;
        // An align of Integer.MIN_VALUE is replaced by 5, and any other value is kept.
        boolean alignUnspecified = TextAlign.isEqual(paragraphStyle.textAlign, Integer.MIN_VALUE);
        int textDirection = 5;
        int textAlign = alignUnspecified ? 5 : paragraphStyle.textAlign;
        int styleDirection = paragraphStyle.textDirection;
        // A style direction of 3 gives 4 for layout ordinal 0 and keeps the initial 5 for ordinal
        // 1. Integer.MIN_VALUE gives 1 for ordinal 0 and 2 for ordinal 1. Any other value passes
        // through unchanged. In the first two cases, a layout direction with any other ordinal
        // throws NoWhenBranchMatchedException.
        if (TextDirection.isEqual(styleDirection, 3)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                textDirection = 4;
            }
        } else if (TextDirection.isEqual(styleDirection, Integer.MIN_VALUE)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            textDirection = styleDirection;
        }
        long styleLineHeight = paragraphStyle.lineHeight;
        // Line height, indent, line break, hyphens and motion follow the same rule: an unspecified
        // line height, a null indent or motion, a line break of 0 or hyphens equal to
        // Integer.MIN_VALUE is swapped for its default, and hyphens defaults to 1.
        long lineHeight = LifecycleUtil.isUnspecified(styleLineHeight) ? ParagraphStyleDefaults.DEFAULT_LINE_HEIGHT : styleLineHeight;
        TextIndent styleIndent = paragraphStyle.textIndent;
        TextIndent textIndent = styleIndent == null ? TextIndent.NONE : styleIndent;
        int styleLineBreak = paragraphStyle.lineBreak;
        int lineBreak = styleLineBreak == 0 ? LineBreaks.DEFAULT : styleLineBreak;
        int styleHyphens = paragraphStyle.hyphens;
        int hyphens = Hyphens.isEqual(styleHyphens, Integer.MIN_VALUE) ? 1 : styleHyphens;
        TextMotion styleMotion = paragraphStyle.textMotion;
        TextMotion textMotion = styleMotion == null ? TextMotion.DEFAULT : styleMotion;
        // The platform paragraph style, the line height style and the text style's platform style
        // are passed through as they are, without resolution.
        PlatformParagraphStyle platformParagraph = paragraphStyle.platformStyle;
        LineHeightStyle lineHeightStyle = paragraphStyle.lineHeightStyle;
        ParagraphStyle resolvedParagraph = new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
        PlatformTextStyle platformStyle = style.platformStyle;
        return new TextStyle(resolvedSpan, resolvedParagraph, platformStyle);
    }

    /**
     * Subclasses implement the listener, geometry, item, selection and reset operations declared
     * from here on; this class gives them no default behaviour.
     */
    public abstract void register(Listener listener);

    public ListMultimapBuilder arrayListValues() {
        // The expected number of values per key is fixed at 2 and checked to be non-negative
        // before the builder is created over this instance.
        Comparisons.checkNonnegative(2, "expectedValuesPerKey");
        return new ListMultimapBuilder(this);
    }

    public abstract Point convertPoint(Point point);

    public abstract Snapshot getSnapshot();

    public abstract Map createMap();

    public abstract Rect getItemBounds(int index);

    public abstract int getItemId(int index);

    public abstract int getCount();

    public abstract int getIndex();

    public abstract boolean isSelected(int index);

    public abstract void reset();

    public abstract void unregister(Listener listener);

    public abstract void setBounds(Rect bounds);
}
