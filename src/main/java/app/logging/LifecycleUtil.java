/*
 * Collects static helpers of several kinds: precondition checks that throw standard exceptions,
 * WAV and Vorbis header parsing over ExtractorInput and ParsableBytes, a composable back-press
 * handler, searches over layout and modifier nodes, and packing of floats into longs. Most methods
 * stand alone. readCommentHeader delegates its header check to checkVorbisHeader, checkMainThread
 * reports through checkState, and packInt and packDouble both go through packLongFloat. The
 * parsing helpers advance the reader they are given, so callers must position it at the structure
 * to be read. Apart from the public sharedStore field, the class keeps no state.
 */
package app.logging;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.ActionLambda;
import app.callbacks.BackDispatcherLocal;
import app.callbacks.CompositeLambda;
import app.callbacks.ContentLambda;
import app.callbacks.Registration;
import app.collections.MutableVector;
import app.color.ByteWriter;
import kotlinx.coroutines.CompletableJob;
import kotlin.coroutines.CoroutineContext;
import app.encoding.GraphicsMathUtils;
import kotlinx.coroutines.BuildersKt;
import app.encoding.ObjectHashUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.geometry.PackedFloats;
import app.media.Metadata;
import app.media.ParserException;
import app.media.extractor.ExtractorInput;
import app.media.flac.PictureBlockParser;
import app.media.util.Log;
import app.media.util.MediaUtil;
import app.media.util.ParsableBytes;
import app.media.vorbis.VorbisComment;
import app.media.wav.ChunkHeader;
import app.modifier.ModifierNode;
import app.nodes.DelegatingNode;
import app.nodes.FocusTargetNode;
import app.nodes.NodeStack;
import app.platform.CompositionLocals;
import app.runtime.BooleanStateHolder;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposerUtils;
import app.runtime.Composers;
import app.runtime.FloatSpacing;
import app.runtime.ProvidableCompositionLocal;
import app.runtime.ScopeUpdate;
import app.runtime.SpacingDefaults;
import app.selection.Range;
import app.selection.SelectionMode;
import app.selection.SelectionState;
import app.semantics.SemanticsConfiguration;
import app.semantics.SemanticsNode;
import app.shared.EmptyMarker;
import app.shared.SharedStore;
import app.support.UpdatedStates;
import app.tasks.OnBackPressedDispatcher;
import app.tasks.OnBackPressedDispatcherOwner;
import app.tasks.OwnerPredicates;
import app.text.Charsets;
import app.units.ColorSpace;
import app.units.ColorSpaces;
import app.util.heap.StringBuilderHelper;
import kotlin.sequences.SequencesKt;
import sequences.ViewSequences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class LifecycleUtil {

  public static SharedStore sharedStore;

  public static void checkMainThread() {
    // Compares threads rather than loopers, so it throws IllegalStateException on any thread other
    // than the one that runs the main looper.
    checkState("Not in application's main thread", Looper.getMainLooper().getThread() == Thread.currentThread());
  }

  /**
   * Both bounds are inclusive: checkInRange(10, 0, 10, "alpha") passes, while 11 throws "alpha is
   * out of range of [0, 10] (too high)". If start exceeds end, every value fails one of the two
   * checks.
   */
  public static void checkInRange(int v, int start, int end, String propertyName) {
    if (v < start) {
      Locale locale = Locale.US;
      throw new IllegalArgumentException(
              propertyName + " is out of range of [" + start + ", " + end + "] (too low)");
    }
    if (v > end) {
      Locale locale = Locale.US;
      throw new IllegalArgumentException(
              propertyName + " is out of range of [" + start + ", " + end + "] (too high)");
    }
  }

  /**
   * The new span replaces a matching one instead of stacking on it. Spans of the same class that
   * cover exactly [start, end] with flag value 33 are removed before the new span is set with that
   * same flag. Same-class spans with a different range or different flags stay in place.
   */
  public static void setUniqueSpan(SpannableStringBuilder str, Object span, int start, int end) {
    Object[] existingSpans = str.getSpans(start, end, span.getClass());
    for (Object existingSpan : existingSpans) {
      int spanStart = str.getSpanStart(existingSpan);
      int spanEnd = str.getSpanEnd(existingSpan);
      int spanFlags = str.getSpanFlags(existingSpan);
      if (spanStart == start && spanEnd == end && spanFlags == 33) {
        str.removeSpan(existingSpan);
      }
    }
    str.setSpan(span, start, end, 33);
  }

  public static void checkState(String errorMessage, boolean expression) {
    if (!expression)
    {
      throw new IllegalStateException(errorMessage);
    }
  }

  public static void checkArgumentWithMessage(String errorMessage, boolean expression) {
    if (!expression)
    {
      // String.valueOf turns a null message into the text "null" rather than failing.
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static void checkArgument(boolean expression) {
    if (!expression)
    {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Zero is accepted; only negative values throw.
   */
  public static void checkNonNegative(int value) {
    if (value < 0) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkNotNull(Object object, String propertyName) {
    if (object == null) {
      // A null propertyName gives the exception message "null".
      throw new NullPointerException(String.valueOf(propertyName));
    }
  }

  /**
   * Reads one chunk header through an 8-byte scratch buffer, then reads the next four bytes as the
   * form type, and accepts the input only when both identifiers match. A mismatch returns false
   * rather than throwing, but read errors still propagate as IOException.
   */
  public static boolean isWaveFile(ExtractorInput input) throws IOException {
    ParsableBytes scratch = new ParsableBytes(8);
    int chunkType = ChunkHeader.read(input, scratch).id;
    // "RIFF" or "RF64"
    if (chunkType != 1380533830 && chunkType != 1380333108) {
      return false;
    } else {
      input.readFully(0, 4, scratch.data);
      scratch.setPosition(0);
      // Assembles the four bytes most significant first, so the first byte read ends up in bits 24
      // to 31.
      int formType = (scratch.readUnsignedByte() << 24) | (scratch.readUnsignedByte() << 16)
          | (scratch.readUnsignedByte() << 8) | scratch.readUnsignedByte();
      // "WAVE"
      if (formType != 1463899717) {
        Log.logMismatch();
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Reads headers in a loop, skipping each chunk whose id differs, until one matches. It returns
   * that header without skipping the matching chunk.
   */
  public static ChunkHeader skipToChunk(int id, ExtractorInput input, ParsableBytes scratch)
      throws IOException {
    ChunkHeader chunkHeader;
    for (chunkHeader = ChunkHeader.read(input, scratch);
        chunkHeader.id != id;
        chunkHeader = ChunkHeader.read(input, scratch)) {

      Log.logUnexpected();
      // Adding 8L keeps the sum in long arithmetic. Anything over Integer.MAX_VALUE is rejected
      // because skipFully takes an int count.
      long bytesToSkip = chunkHeader.size + 8L;
      if (bytesToSkip > 2147483647L) {
        throw ParserException.createUnsupported("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id);
      }

      input.skipFully((int) bytesToSkip);
    }

    return chunkHeader;
  }

  /**
   * Counts unsigned right shifts until the value reaches zero: 5 (binary 101) gives 3, and 8 gives
   * 4. Zero and negative inputs skip the loop and return 0.
   */
  public static int bitLength(int value) {
    int length;
    for (length = 0; value > 0; ++length) {
      value >>>= 1;
    }
    return length;
  }

  /**
   * Turns each "KEY=value" string into a metadata entry. METADATA_BLOCK_PICTURE values are decoded
   * from base64 as picture blocks, and every other key is kept as a VorbisComment. The method
   * returns null, not an empty Metadata, when nothing was parsed, including for an empty list.
   */
  public static Metadata parseVorbisComments(List<String> vorbisComments) {
    ArrayList entries = new ArrayList<>();
    for (int i = 0; i < vorbisComments.size(); ++i) {
      String vorbisComment = vorbisComments.get(i);
      int sdkLevel = MediaUtil.SDK_LEVEL;

      // A limit of 2 splits only at the first '=', so "TITLE=a=b" yields key TITLE and value
      // "a=b". A string with no '=' yields one part and is logged and skipped.
      String[] keyAndValue = vorbisComment.split("=", 2);
      if (keyAndValue.length != 2) {
        "Failed to parse Vorbis comment: ".concat(vorbisComment);
        Log.logUnexpected();
      } else if (keyAndValue[0].equals("METADATA_BLOCK_PICTURE")) {
        try {
          byte[] pictureData = Base64.decode(keyAndValue[1], 0);
          ParsableBytes pictureBlock = new ParsableBytes(pictureData);
          Object pictureFrame = PictureBlockParser.parse(pictureBlock);
          entries.add(pictureFrame);
        } catch (RuntimeException e) {
          Log.logError("Failed to parse vorbis picture", e);
        }
      } else {
        VorbisComment commentFrame =
            new VorbisComment(keyAndValue[0], keyAndValue[1]);
        entries.add(commentFrame);
      }
    }

    return entries.isEmpty() ? null : new Metadata(entries);
  }

  /**
   * Reads, from the current position, the vendor string, the comment count, each length-prefixed
   * UTF-8 comment and optionally a framing byte. readFramingFlag turns on the type-3 check through
   * checkVorbisHeader, which throws on mismatch, and parseFirstSixBytes turns on the framing-bit
   * check.
   */
  public static ByteWriter readCommentHeader(
      ParsableBytes header, boolean readFramingFlag, boolean parseFirstSixBytes) throws ParserException {
    if (readFramingFlag) {
      checkVorbisHeader(3, header, false);
    }

    int vendorLength = (int) header.readUnsignedInt();
    String vendorName = header.readString(vendorLength, Charsets.UTF_8);
    // bytesRead is a running total: the vendor length plus 15 here, then 4 plus the text length
    // for each comment, then 1 at the end. For vendor "abc" and one comment "x=1", it ends at 3 +
    // 15 + 4 + 3 + 1 = 26.
    int bytesRead = vendorName.length() + 15;
    long commentCount = header.readUnsignedInt();
    // Each comment needs at least a 4-byte length, so a count above bytesLeft / 4 cannot fit and
    // is rejected before the array is sized. With 40 bytes left, at most 10 comments are accepted.
    if (commentCount > header.bytesLeft() / 4) {
      throw ParserException.create("invalid comment count: " + commentCount, null);
    }
    String[] comments = new String[(int) commentCount];
    for (int i = 0; i < commentCount; ++i) {
      int commentLength = (int) header.readUnsignedInt();
      bytesRead += 4;
      comments[i] = header.readString(commentLength, Charsets.UTF_8);
      bytesRead += comments[i].length();
    }

    if (parseFirstSixBytes && (header.readUnsignedByte() & 0x01) == 0) {
      throw ParserException.create("framing bit expected to be set", null);
    } else {
      bytesRead += 1;
      return new ByteWriter(vendorName, comments, bytesRead, 6);
    }
  }

  /**
   * Requires at least 7 bytes, then a type byte equal to headerType, then six bytes matching the
   * 'vorbis' named in the error message. Each failure returns false when shouldThrowException is
   * true and throws ParserException when it is false. Because the && chain stops at the first
   * wrong character, a failed check can leave the buffer partly advanced, while true always means
   * exactly 7 bytes were consumed.
   */
  public static boolean checkVorbisHeader(int headerType, ParsableBytes buffer, boolean shouldThrowException) throws ParserException {
    if (buffer.bytesLeft() < 7) {
      if (shouldThrowException) {
        return false;
      } else {
        throw ParserException.create("too short header: " + buffer.bytesLeft(), null);
      }
    } else if (buffer.readUnsignedByte() != headerType) {
      if (shouldThrowException) {
        return false;
      } else {
        throw ParserException.create("expected header type " + Integer.toHexString(headerType), null);
      }
    } else if (buffer.readUnsignedByte() == 118
        && buffer.readUnsignedByte() == 111
        && buffer.readUnsignedByte() == 114
        && buffer.readUnsignedByte() == 98
        && buffer.readUnsignedByte() == 105
        && buffer.readUnsignedByte() == 115) {
      return true;
    } else if (shouldThrowException) {
      return false;
    } else {
      throw ParserException.create("expected characters 'vorbis'", null);
    }
  }

  /**
   * Remembers one Registration per call site and rebuilds an ActionLambda whenever that
   * registration or enabled changes. It then passes the dispatcher, the lifecycle owner and the
   * registration to an effect. Parameter i carries the caller's change bits and i2 the default
   * bits; enabled becomes true when bit 1 of i2 is set.
   */
  public static final void BackHandler(boolean enabled, Function0 onBack, Composer composer, int i, int i2) {
    Intrinsics.checkNotNullParameter(onBack, "onBack");
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-361453782);
    int i3 = i2 & 1;
    // Each parameter gets a bit field in i4. For enabled it is 6 when defaulted, otherwise 4 if
    // changed or 2 if unchanged; onBack uses the next field with 48, 32 or 16. Fields the caller
    // already filled in i are kept as given.
    int i4 = i3 != 0 ? i | 6 : (i & 14) == 0 ? i | (composerImpl.changed(enabled) ? 4 : 2) : i;
    if ((i2 & 2) != 0) {
      i4 |= 48;
    } else if ((i & 112) == 0) {
      i4 |= composerImpl.changed(onBack) ? 32 : 16;
    }
    // When each parameter is unchanged or defaulted, the masked bits equal 2 | 16 = 18 and the
    // body may be skipped. A changed parameter sets 4 or 32 instead, so the check fails and the
    // body reruns.
    if ((i4 & 91) == 18 && composerImpl.skipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      if (i3 != 0) {
        enabled = true;
      }
      BooleanStateHolder currentOnBack = UpdatedStates.rememberUpdatedState(onBack, composerImpl);
      composerImpl.startReplaceableGroup(-3687241);
      Object rememberedValue = composerImpl.rememberedValue();
      EmptyMarker empty = Composers.EMPTY;
      // The Registration is created only while the slot still holds Composers.EMPTY, then reused
      // on later recompositions. It receives the state holder rather than onBack itself.
      if (rememberedValue == empty) {
        rememberedValue = new Registration(enabled, currentOnBack);
        composerImpl.updateRememberedValue(rememberedValue);
      }
      composerImpl.endReplaceableGroup(false);
      Registration backCallback = (Registration) rememberedValue;
      composerImpl.startReplaceableGroup(-3686552);
      // The non-short-circuit | makes both changed calls run on every pass, even when the first
      // one already reports a change.
      boolean invalid = composerImpl.changed(backCallback) | composerImpl.changed(Boolean.valueOf(enabled));
      Object rememberedValue2 = composerImpl.rememberedValue();
      if (invalid || rememberedValue2 == empty) {
        Function0 actionLambda = new ActionLambda(backCallback, enabled, 0);
        composerImpl.updateRememberedValue(actionLambda);
        rememberedValue2 = actionLambda;
      }
      composerImpl.endReplaceableGroup(false);
      ComposerUtils.registerCallback((Function0) rememberedValue2, composerImpl);
      ProvidableCompositionLocal localOnBackPressedDispatcherOwner = BackDispatcherLocal.LOCAL;
      composerImpl.startReplaceableGroup(-2068013981);
      // The owner is looked up in three places, in order: the composition local, the first
      // matching ancestor of the current View, and then the Context together with its
      // ContextWrapper base contexts.
      OnBackPressedDispatcherOwner localOnBackPressedDispatcherOwner2 = (OnBackPressedDispatcherOwner) composerImpl.consume(localOnBackPressedDispatcherOwner);
      composerImpl.startReplaceableGroup(1680121597);
      if (localOnBackPressedDispatcherOwner2 == null) {
        View view = (View) composerImpl.consume(CompositionLocals.VIEW);
        Intrinsics.checkNotNullParameter(view, "<this>");
        localOnBackPressedDispatcherOwner2 = (OnBackPressedDispatcherOwner) SequencesKt.firstOrNull(SequencesKt.filter(ViewSequences.ancestors(view, OwnerPredicates.VIEW_FILTER), OwnerPredicates.OWNER_FILTER));
      }
      // This end closes the inner lookup group, and the end after the Context search closes the
      // outer one; both must stay paired with their starts.
      composerImpl.endReplaceableGroup(false);
      if (localOnBackPressedDispatcherOwner2 == null) {
        Object obj = (Context) composerImpl.consume(CompositionLocals.CONTEXT);
        // Unwraps ContextWrapper layers until one is an OnBackPressedDispatcherOwner. Reaching a
        // Context that is not a ContextWrapper ends the search with null.
        while (true) {
          if (!(obj instanceof ContextWrapper)) {
            obj = null;
            break;
          } else if (!(obj instanceof OnBackPressedDispatcherOwner)) {
            Context baseContext = ((ContextWrapper) obj).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "innerContext.baseContext");
            obj = baseContext;
          } else {
            break;
          }
        }
        localOnBackPressedDispatcherOwner2 = (OnBackPressedDispatcherOwner) obj;
      }
      composerImpl.endReplaceableGroup(false);
      // Failing all three lookups raises IllegalStateException rather than silently doing nothing.
      if (localOnBackPressedDispatcherOwner2 == null) {
        throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner".toString());
      }
      OnBackPressedDispatcher onBackPressedDispatcher = localOnBackPressedDispatcherOwner2.getOnBackPressedDispatcher();
      LifecycleOwner obj2 = (LifecycleOwner) composerImpl.consume(CompositionLocals.LIFECYCLE_OWNER);
      CompositeLambda compositeLambda = new CompositeLambda(0, onBackPressedDispatcher, obj2, backCallback);
      ComposerUtils.createEffect(obj2, onBackPressedDispatcher, compositeLambda, composerImpl);
    }
    // When endRestartGroup yields a scope, its block is set to a ContentLambda that captures the
    // arguments. At that point enabled has already been replaced by true if it was defaulted.
    ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      ContentLambda block = new ContentLambda(enabled, onBack, i, i2);
      endRestartGroup.block = block;
    }
  }

  /**
   * Places val1's raw bits in the upper 32 bits and val2's in the lower 32, so packFloats(1f, 2f)
   * gives 0x3F80000040000000. The mask on val2 stops sign extension from filling the upper half,
   * and val1's extension is shifted out. Raw bits also keep each NaN's exact pattern.
   */
  public static final long packFloats(float val1, float val2) {
    long floatToRawIntBits = Float.floatToRawIntBits(val1);
    long floatToRawIntBits2 = Float.floatToRawIntBits(val2) & 4294967295L;
    int i = PackedFloats.MARKER;
    return (floatToRawIntBits << 32) | floatToRawIntBits2;
  }

  /**
   * Returns true only when both components, read back through PackedFloats.x and PackedFloats.y,
   * are neither infinite nor NaN. y is not read when x already fails.
   */
  public static final boolean isFiniteSize(long j) {
    float d = PackedFloats.x(j);
    if (!Float.isInfinite(d) && !Float.isNaN(d)) {
      float e = PackedFloats.y(j);
      if (!Float.isInfinite(e) && !Float.isNaN(e)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Starts from baseParent.r(), so baseParent itself is never tested, and follows r() until the
   * matcher returns true or null is reached; it returns null when nothing matches. The matcher
   * must return a Boolean, because its result is cast.
   */
  public static final androidx.compose.ui.node.LayoutNode findAncestor(androidx.compose.ui.node.LayoutNode baseParent, Function1 matcher) {
    androidx.compose.ui.node.LayoutNode currentParent = baseParent.r();
    while (currentParent != null) {
      if (((Boolean) matcher.invoke(currentParent)).booleanValue()) {
        return currentParent;
      }
      currentParent = currentParent.r();
    }
    return null;
  }

  /**
   * Walks the modifier chain starting at mainNode.B0.e, descending into DelegatingNode children,
   * and returns the first focusable FocusTargetNode found among nodes with kind bit 8. It returns
   * null when there is none.
   */
  public static final FocusTargetNode findFocusTarget(androidx.compose.ui.node.LayoutNode mainNode) {
    ModifierNode rootNode = mainNode.B0.e;
    // The walk runs only while the current node's aggregateChildKindSet has bit 8; this is checked
    // before the first node and again after each one.
    if ((rootNode.aggregateChildKindSet & 8) != 0) {
      while (rootNode != null) {
        if ((rootNode.kindSet & 8) != 0) {
          ModifierNode currentNode = rootNode;
          MutableVector nodesStack = null;
          while (currentNode != null) {
            if (currentNode instanceof FocusTargetNode) {
              // A FocusTargetNode that is not focusable is not returned, and the search continues
              // with the next stacked node.
              if (((FocusTargetNode) currentNode).isFocusable()) {
                return (FocusTargetNode) currentNode;
              }
            } else if ((currentNode.kindSet & 8) != 0 && currentNode instanceof DelegatingNode) {
              // Delegates carrying bit 8 are counted. If exactly one matches, it becomes the next
              // currentNode directly and the stack is not used. With two or more, the first match
              // and every later one are pushed onto a stack created on first need and popped
              // last-in, first-out.
              ModifierNode delegateNode = ((DelegatingNode) currentNode).child;
              int count = 0;
              while (delegateNode != null) {
                if ((delegateNode.kindSet & 8) != 0) {
                  count++;
                  if (count == 1) {
                    currentNode = delegateNode;
                  } else {
                    if (nodesStack == null) {
                      nodesStack = new MutableVector(new ModifierNode[16]);
                    }
                    if (currentNode != null) {
                      nodesStack.add(currentNode);
                      currentNode = null;
                    }
                    nodesStack.add(delegateNode);
                  }
                }
                delegateNode = delegateNode.next;
              }
              if (count == 1) {
                continue;
              }
            }
            // With zero or several matching delegates, work continues from the stack.
            // NodeStack.pop may receive a null stack, and the inner loop ends once it yields null.
            currentNode = NodeStack.pop(nodesStack);
          }
        }
        if ((rootNode.aggregateChildKindSet & 8) == 0) {
          break;
        }
        rootNode = rootNode.next;
      }
    }
    return null;
  }

  /**
   * Runs the same walk as findFocusTarget but accepts the first FocusTargetNode whether or not it
   * is focusable, leaving both loops through the labelled break. Intrinsics.checkNotNull throws if
   * no node was found or if the configuration from o() is null. The SemanticsNode is built from
   * the found node's coordinator.
   */
  public static final SemanticsNode createNodeWrapper(androidx.compose.ui.node.LayoutNode layoutNode, boolean isFake) {
    ModifierNode rootNode = layoutNode.B0.e;
    ModifierNode mainNode = null;
    if ((rootNode.aggregateChildKindSet & 8) != 0) {
      search:
      while (rootNode != null) {
        if ((rootNode.kindSet & 8) != 0) {
          ModifierNode currentNode = rootNode;
          MutableVector nodesStack = null;
          while (currentNode != null) {
            if (currentNode instanceof FocusTargetNode) {
              mainNode = currentNode;
              break search;
            }
            if ((currentNode.kindSet & 8) != 0 && currentNode instanceof DelegatingNode) {
              ModifierNode delegateNode = ((DelegatingNode) currentNode).child;
              int count = 0;
              while (delegateNode != null) {
                if ((delegateNode.kindSet & 8) != 0) {
                  count++;
                  if (count == 1) {
                    currentNode = delegateNode;
                  } else {
                    if (nodesStack == null) {
                      nodesStack = new MutableVector(new ModifierNode[16]);
                    }
                    if (currentNode != null) {
                      nodesStack.add(currentNode);
                      currentNode = null;
                    }
                    nodesStack.add(delegateNode);
                  }
                }
                delegateNode = delegateNode.next;
              }
              if (count == 1) {
                continue;
              }
            }
            currentNode = NodeStack.pop(nodesStack);
          }
        }
        if ((rootNode.aggregateChildKindSet & 8) == 0) {
          break;
        }
        rootNode = rootNode.next;
      }
    }
    Intrinsics.checkNotNull(mainNode);
    ModifierNode outerCoordinator = mainNode.coordinator;
    SemanticsConfiguration semanticsConfiguration = layoutNode.o();
    Intrinsics.checkNotNull(semanticsConfiguration);
    return new SemanticsNode(outerCoordinator, isFake, layoutNode, semanticsConfiguration);
  }

  /**
   * Returns the scope cached in the lifecycle's AtomicReference field a, creating and publishing
   * one on first use. The new context combines a fresh SupervisorJob with the immediate form of
   * the main dispatcher. Only the caller whose compareAndSet succeeds launches the L_2 block on
   * its scope.
   */
  public static final LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner $this$lifecycleScope) {
    Intrinsics.checkNotNullParameter($this$lifecycleScope, "<this>");
    AtomicReference cache;
    Lifecycle lifecycle = $this$lifecycleScope.getLifecycle();
    Intrinsics.checkNotNullParameter(lifecycle, "<this>");
    do {
      cache = lifecycle.a;
      LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) cache.get();
      if (existing != null) {
        return existing;
      }
      CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      CoroutineContext newContext = GraphicsMathUtils.plusElement(supervisorJob, ((HandlerContext) MainDispatcherLoader.dispatcher).getImmediate());
      LifecycleCoroutineScopeImpl newScope = new LifecycleCoroutineScopeImpl(lifecycle, newContext);
      do {
        // The inner loop retries only while the slot is still empty. Once another caller's scope
        // is there, this caller drops its own scope without launching it, and the outer loop
        // returns the scope that won.
        if (cache.compareAndSet(null, newScope)) {
          CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
          BuildersKt.launch(newScope, ((HandlerContext) MainDispatcherLoader.dispatcher).getImmediate(), CoroutineStart.DEFAULT, new androidx.lifecycle.L_2(newScope, null));
          return newScope;
        }
      } while (cache.get() == null);
    } while (true);
  }

  /**
   * The checks run in order, so a reversed range reports IllegalArgumentException even when an
   * index is also out of bounds. fromIndex == toIndex is an allowed empty range, and toIndex may
   * equal size. For a list of 4, (2, 5) fails the third check.
   */
  public static final void checkRangeBounds(int fromIndex, int toIndex, List list) {
    int size = list.size();
    if (fromIndex > toIndex) {
      throw new IllegalArgumentException(StringBuilderHelper.join("Indices are out of order. fromIndex (", fromIndex, ") is greater than toIndex (", toIndex, ")."));
    }
    if (fromIndex < 0) {
      throw new IndexOutOfBoundsException(ObjectHashUtil.format("fromIndex (", fromIndex, ") is less than 0."));
    }
    if (toIndex > size) {
      throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
    }
  }

  /**
   * Valid indices are 0 through size - 1, so an empty list rejects every index.
   */
  public static final void checkElementIndex(int i, List list) {
    int size = list.size();
    if (!(i >= 0 && i < size)) {
      throw new IndexOutOfBoundsException(StringBuilderHelper.join("Index ", i, " is out of bounds. The list has ", size, " elements."));
    }
  }

  /**
   * 4294967296L is 1L << 32, so the upper word is 1 and the lower word holds the float bits of i;
   * packInt(3) gives 0x0000000140400000. Converting int to float rounds large values, so 16777217
   * packs as 16777216f.
   */
  public static final long packInt(int i) {
    return packLongFloat(4294967296L, i);
  }

  /**
   * Uses the same upper word of 1 as packInt. The double is narrowed to float first, so magnitudes
   * beyond float range become infinity.
   */
  public static final long packDouble(double d) {
    return packLongFloat(4294967296L, (float) d);
  }

  /**
   * ORs the float bits into the low 32 bits, masked so that a negative bit pattern cannot set
   * upper bits. i must have its low 32 bits clear, or the two values overlap. Unlike the raw form,
   * floatToIntBits maps every NaN to one canonical pattern.
   */
  public static final long packLongFloat(long i, float f) {
    long floatToIntBits = ((long) Float.floatToIntBits(f)) & 4294967295L;
    ColorSpace[] colorSpaces = ColorSpaces.ALL;
    return i | floatToIntBits;
  }

  public static final FloatSpacing asSpacing(float f) {
    int isEmpty = SpacingDefaults.SCALE;
    return new FloatSpacing(f);
  }

  /**
   * The mask 1095216660480L equals 0xFF00000000, so the result is true when bits 32 through 39 are
   * all clear, whatever the other bits hold.
   */
  public static final boolean isLowBitsZero(long j) {
    ColorSpace[] colorSpaces = ColorSpaces.ALL;
    return (j & 1095216660480L) == 0;
  }

  /**
   * Returns false only when the range and its start are both non-null and the SelectionMode built
   * from 0 has value 1. A missing range or start always yields true.
   */
  public static final boolean isNonSingleSelection(SelectionState state) {
    boolean z = false;
    SelectionMode newValue;
    Range range = state.range;
    if (range != null && range.start != null) {
      newValue = new SelectionMode(0);
    } else {
      newValue = null;
    }
    if (newValue != null && newValue.value == 1) {
      z = true;
    }
    return !z;
  }
}
