/*
 * Runs one of many unrelated zero-argument actions chosen by tag, reading its three captured
 * values with casts that differ per branch. invoke handles tags 0–2 and 7–9 itself, sends tags 3–6
 * and 10 to runAction, and sends 11 and any other tag to collectCertificates. In runAction, tag 10
 * matches no case and takes the book-slider else branch. In collectCertificates, only 11 has its
 * own branch, so any other tag that reaches it uses the chain-cleaning branch. A captured value of
 * the wrong type fails with ClassCastException only when its branch runs, not at construction.
 */
package app.dispatch3

import android.view.View
import android.webkit.WebSettings
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselPagerAtomScrollableContainerStateClosure2x1x1
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.composable.`BookSlider$lambda$91`
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * Zero-argument function whose behaviour is selected by [tag]; the three captured values
 * are interpreted differently for every tag.
 */
class DispatchTask(
    val tag: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Holds the side-effect branches; invoke discards this result and returns Unit for them. The
     * else branch is reached by tag 10.
     */
    fun runAction() {
        when (tag) {
            3 -> {
                val passDelegate = captured1 as S0.L_2
                val layoutDelegate = passDelegate.B0
                layoutDelegate.j = 0
                val children = layoutDelegate.a.u()
                val childCount = children.Z
                if (childCount > 0) {
                    val content = children.X
                    var index = 0
                    // Remember the previous place order and mark every child as not yet placed
                    do {
                        val childDelegate = (content[index] as androidx.compose.ui.node.a_2).C0.p!!
                        childDelegate.l0 = childDelegate.m0
                        childDelegate.m0 = Int.MAX_VALUE
                        // Only state 2 is moved to 3; children in any other n0 state keep it.
                        if (childDelegate.n0 == 2) {
                            childDelegate.n0 = 3
                        }
                    } while (++index < childCount)
                }
                // The g calls with S0.f_2.Z here and S0.f_2.i0 at the end bracket all the steps
                // between, so the final call must stay after the notification loop.
                passDelegate.g(S0.f_2.Z)
                val lookaheadData = passDelegate.i().L0
                if (lookaheadData != null) {
                    // The lookahead flag is copied onto each node's H0 data only around the
                    // o0().b() call; the block after that call sets the same nodes back to false.
                    val placingFlag = lookaheadData.l0
                    val nodes = (captured3 as S0.O_2).a.m()
                    for (nodeIndex in nodes.indices) {
                        val childData = (nodes[nodeIndex] as androidx.compose.ui.node.a_2).B0.c.H0()
                        if (childData != null) {
                            childData.l0 = placingFlag
                        }
                    }
                }
                (captured2 as S0.T_2).o0().b()
                // L0 is read again rather than reused, so the reset follows whatever L0 is after
                // o0().b() has run.
                if (passDelegate.i().L0 != null) {
                    val nodes = (captured3 as S0.O_2).a.m()
                    for (nodeIndex in nodes.indices) {
                        val childData = (nodes[nodeIndex] as androidx.compose.ui.node.a_2).B0.c.H0()
                        if (childData != null) {
                            childData.l0 = false
                        }
                    }
                }
                val placedChildren = passDelegate.B0.a.u()
                val placedCount = placedChildren.Z
                if (placedCount > 0) {
                    val content = placedChildren.X
                    var index = 0
                    // Children that were placed before but not in this pass get notified
                    do {
                        val childDelegate = (content[index] as androidx.compose.ui.node.a_2).C0.p!!
                        val previousOrder = childDelegate.l0
                        val currentOrder = childDelegate.m0
                        // Example: a child placed at order 2 last pass has l0 = 2; if nothing set
                        // m0 during b(), m0 is still Int.MAX_VALUE, 2 != MAX_VALUE, and k0 runs. A
                        // child with both values at Int.MAX_VALUE was placed in neither pass and
                        // is skipped.
                        if (previousOrder != currentOrder && currentOrder == Int.MAX_VALUE) {
                            childDelegate.k0()
                        }
                    } while (++index < placedCount)
                }
                passDelegate.g(S0.f_2.i0)
            }
            4 -> {
                val localView: View = captured1 as T0.a_2
                // The attach-state listener is removed first, then c is dropped from the
                // collection that Q0_2.a returns for the same view.
                localView.removeOnAttachStateChangeListener(captured2 as l.f_2)
                val c = captured3 as t.i_2
                app.encoding.Q0_2.a(localView).a.remove(c)
            }
            5 -> {
                val delegates = captured1 as List<*>
                val wrapper = captured2 as p1.x_2
                val state = captured3 as p1.r_2
                // An empty list gives the range 0..-1, so the loop body never runs and state.k0 is
                // unchanged.
                for (index in 0..delegates.size - 1) {
                    val ep = delegates[index] as Q0.L_2
                    // Elements whose c() is not a p1.n_2 yield null here; they skip the listener
                    // calls, but the null is still added to state.k0, so k0 gains one entry per
                    // list element.
                    val delegate = ep.c() as? p1.n_2
                    if (delegate != null) {
                        // Each delegate gets a fresh p1.g_2; Y fills it first, and only then is
                        // each listener collected in its b invoked with the shared captured2
                        // wrapper.
                        val delegateWrapper = p1.g_2(delegate.X.a)
                        delegate.Y.invoke(delegateWrapper)
                        for (listener in delegateWrapper.b) {
                            listener.invoke(wrapper)
                        }
                    }
                    state.k0.add(delegate)
                }
            }
            6 -> {
                val binding = captured1 as W8.d_2
                val player = binding.webViewYouTubePlayer
                val handler = Q0.F_2(14, captured3 as T8.a_2)
                val options = (captured2 as U8.b_2?) ?: U8.b_2.b
                // The handler, settings and JavaScript bridge are all set before the page is
                // loaded, so the page's script runs with JavaScript on, media playback allowed
                // without a user gesture, and the bridge object available.
                player.k0 = handler
                val settings = player.settings
                settings.javaScriptEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                player.addJavascriptInterface(S8.i_2(player), "YouTubePlayerBridge")
                // raw resource holding the player HTML page
                val stream: InputStream = player.resources.openRawResource(2131755008)
                // use closes the stream whether reading succeeds or fails; a read failure is
                // rethrown as a RuntimeException that does not carry the original exception as its
                // cause.
                val html = stream.use {
                    try {
                        BufferedReader(InputStreamReader(it, "utf-8")).readLines().joinToString("\n")
                    } catch (e: Exception) {
                        throw RuntimeException("Can't parse HTML file.")
                    }
                }
                // The placeholder is replaced by options.toString(), and the same options also
                // supply the base URL through their origin string.
                val page = html.replace("<<injectedPlayerVars>>", options.toString())
                val origin = options.a.getString("origin")
                player.loadDataWithBaseURL(origin, page, "text/html", "utf-8", null)
                player.webChromeClient = W8.f_2(player)
            }
            else -> {
                val state = captured1 as BookReaderPageState
                val selectedPosition = state.selectedPosition
                val sliderValue = captured3 as l0.d0_2
                // Example: with the slider at 3.6, roundToInt gives 4; if selectedPosition is 3,
                // the callback receives a copy with position 4 and caller SLIDER. If the two
                // already match, the callback is not called, so unchanged slider values emit no
                // update.
                if (selectedPosition != `BookSlider$lambda$91`(sliderValue).roundToInt()) {
                    (captured2 as (BookReaderPageState) -> Unit).invoke(
                        state.copy(
                            selectedPosition = `BookSlider$lambda$91`(sliderValue).roundToInt(),
                            caller = BookReaderCaller.SLIDER,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Returns X509 certificates for tag 11 and the list produced by cleaner.a for every other tag.
     */
    fun collectCertificates(): List<*> = when (tag) {
        11 -> {
            val pinner = captured1 as Ye.l_2
            val trusted = pinner.b
            // When pinner.b is null the captured list is used as is; otherwise b.a receives the
            // captured string and the list, and its result is used. Every element must be an
            // X509Certificate, or the map throws ClassCastException.
            val certs = if (trusted != null) {
                val rawSubject = captured2 as List<Certificate>
                trusted.a(captured3 as String, rawSubject)
            } else {
                captured2 as List<Certificate>
            }
            certs.map { it as X509Certificate }
        }
        else -> {
            val connection = captured1 as Ye.l_2
            // The !! throws NullPointerException when connection.b is null; unlike tag 11, this
            // branch has no fallback.
            val cleaner = connection.b!!
            val attempt = captured2 as Ye.w_2
            val cleanChain = attempt.a()
            val address = captured3 as Ye.a_2
            cleaner.a(address.i.d, cleanChain)
        }
    }

    /**
     * Each branch returns its own value; tags 3–6 and 10 return Unit after their side effects.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> {
            val theState = captured1 as l0.k1_2
            val captureValue = theState.value as Z.i_2
            val stateFlow = captured2 as Z.I_2
            // The IntRange is read from stateFlow.c.e at call time and paired with the captured
            // state's current value to build the key map.
            val keyIndexMap = b0.Y_2(stateFlow.c.e.value as IntRange, captureValue)
            Z.o_2(stateFlow, captureValue, captured3 as androidx.compose.foundation.lazy.a_2, keyIndexMap)
        }
        1 -> {
            val result = captured1 as l0.k1_2
            val remainingSize = captured2 as l0.k1_2
            // Both state values and the supplier's result are read on each invoke, so changes made
            // after capture are seen.
            val sentinelIndex = captured3 as () -> Int
            c0.r_2(
                result.value as Function4<Any?, Any?, Any?, Any?, Unit>,
                remainingSize.value as Function1<Any?, Any?>?,
                sentinelIndex.invoke(),
            )
        }
        2 -> {
            val localConnection = captured1 as d0.m_2
            val rect = d0.m_2.J0(localConnection, captured2 as Q0.t_2, captured3 as () -> C0.d_2?)
            // A null from J0 is returned as null without touching a2.
            if (rect != null) {
                val a2 = localConnection.u0 as V.s_2
                // Throws when k1.j_2.a reports that a2.B0 matches 0L, before M0 can use B0.
                if (k1.j_2.a(a2.B0, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString())
                }
                val v2 = a2.M0(rect, a2.B0)
                // The result is rect.f applied to the two components of v2, both negated and
                // packed by V4_2.b.
                rect.f(app.logging.V4_2.b(-C0.c_2.d(v2), -C0.c_2.e(v2)))
            } else {
                null
            }
        }
        3, 4, 5, 6 -> {
            runAction()
            Unit
        }
        7 -> {
            val composition = captured1 as cb.A_2
            // Each of the three failure paths below throws K9.g_2 with 2 as its second argument
            // and names the classifier in its message.
            val classifier = composition.I0().p()
            val superclass = classifier as? na.f_2
                ?: throw K9.g_2("Supertype not a class: $classifier", 2)
            val superclassLower = ha.B0_2.k(superclass)
                ?: throw K9.g_2("Unsupported superclass of ${captured2 as ha.x_2}: $classifier", 2)
            val s = captured3 as ha.B_2
            val jClass = s.Y
            val genericSuperclass: Type
            // A match on the direct superclass returns its generic form. Otherwise getInterfaces
            // and getGenericInterfaces list interfaces in the same declaration order, so the index
            // found in one selects the generic entry in the other.
            if (s.Y.superclass == superclassLower) {
                genericSuperclass = jClass.genericSuperclass!!
            } else {
                val index = jClass.interfaces.indexOf(superclassLower)
                if (index < 0) {
                    throw K9.g_2("No superclass of ${captured2 as ha.x_2} in Java reflection for $classifier", 2)
                }
                genericSuperclass = jClass.genericInterfaces[index]!!
            }
            genericSuperclass
        }
        8 -> {
            val deserializer = captured1 as Ma.z_2
            val string = captured2 as ByteArrayInputStream
            val singleton = (captured3 as ab.o_2).b
            // Only the p value of the singleton's a is passed, along with the stream; the cast to
            // Ma.c_2 fails if captured1 is a Ma.z_2 of another kind.
            val declaredNamespace = (singleton.a as Ya.m_2).p
            (deserializer as Ma.c_2).a(string, declaredNamespace)
        }
        9 -> {
            val body = captured1 as c0.E_2
            val host = captured2 as AtomScrollableContainerState
            val delta = captured3 as l0.g0_2
            // Only builds and returns the closure; nothing in it runs here.
            CarouselPagerAtomScrollableContainerStateClosure2x1x1(body, host, delta)
        }
        10 -> {
            // Tag 10 matches no case in runAction and lands in its else branch, the book-slider
            // update.
            runAction()
            Unit
        }
        11 -> collectCertificates()
        else -> collectCertificates()
    }
}
