package li.yapp.sdk.features.form2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.xwray.groupie.GroupAdapter
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Form2Test {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun aFormTabShowsItsInputsAndSendsTheValues() {
        val main = openForm(FORM)
        val page1 = seen(main)
        assertTrue(page1.toString(), page1.containsAll(listOf("About you", "Tell us about you", "Your name", "Mail address", "Birthday")))
        fillAndSend(main)
        assertTrue(run.texts(main).toString(), run.shows(main, "Your answers were sent"))
        val sent = run.server.requests.first { it.method == "POST" && it.path == "/api/tab/form2/7" }
        assertTrue(sent.body, sent.body.contains("\"key\":\"name\"") && sent.body.contains("\"value\":\"Hanako\""))
        assertTrue(sent.body, sent.body.contains("\"key\":\"mail\"") && sent.body.contains("\"value\":\"hanako@example.com\""))
        assertTrue(sent.body, sent.body.contains("\"key\":\"color\"") && sent.body.contains("\"value\":\"red\""))
    }

    @Test
    fun aSelectorWithAnEmptyGroupOpensItsSheet() {
        // The colour selector's choices in tabs, the first tab's group without options yet.
        val main = openForm(FORM.replace("hide_group", "none")
            .replace(""""optgroups":[{"label":"",""", """"optgroups":[{"label":"Sizes","options":[]},{"label":"Colours","""))
        assertTrue(run.texts(main).toString(), run.shows(main, "Tell us about you"))
        run.waitFor(20) { null } // the page slides in
        run.press(find(main.window.decorView) { it.id == R.id.selected_items }!!)
        assertTrue(run.texts(main).toString(), run.shows(main, "Colours"))
        run.waitFor(10) { null }
        assertTrue(run.texts(main).toString(), run.shows(main, "Sizes"))
    }

    @Test
    fun aPostalCodeFillsTheAddress() {
        run.serve("api/address.json", """{"zip_code":"100-0001","prefecture":"Tokyo","city":"Chiyoda","address1":"1-1 Marunouchi","address2":"","address3":""}""")
        val main = openForm(FORM)
        toPage2(main)
        val zip = field(main, "Postal code")!!
        zip.requestFocus()
        zip.setText("100-0001")
        run.step()
        zip.clearFocus()
        assertNotNull(run.requests().toString(), run.waitFor { field(main, "City")?.takeIf { it.text.toString() == "Chiyoda" } })
        assertTrue(run.server.requests.any { it.path == "/api/address" && it.query.orEmpty().contains("zip_code=100-0001") })
        assertEquals("1-1 Marunouchi", field(main, "Street")?.text.toString())
    }

    @Test
    fun valuesSentOnceAreKeptForTheirPage() {
        val main = openForm(FORM)
        fillAndSend(main)
        assertTrue(run.texts(main).toString(), run.shows(main, "Your answers were sent"))
        val repository = WebFormAutoCompleteRepository(
            run.app,
            WebFormAutoCompleteDataStoreDataSource(run.app, WebFormAutoCompleteSerializer(run.app))
        )
        val fields = runBlocking { repository.loadFields("$HOST/api/tab/custom/9?from=form") }
        assertEquals(listOf(WebFormAutoCompleteField("name", "Hanako")), fields)
    }

    @Test
    fun theListPageListsTheInputs() {
        val main = openForm(FORM_WITH_LIST)
        assertTrue(run.texts(main).toString(), run.shows(main, "Check your answers"))
        val list = seen(main, backToTop = false)
        assertTrue(list.toString(), list.containsAll(listOf("Your name", "Favourite colour", "Birthday", "Address")))
        assertTrue(run.texts(main).toString(), run.shows(main, "Send"))
    }

    @Test
    fun aRequiredInputLeftEmptyKeepsTheFormFromSending() {
        val main = openForm(FORM_WITH_LIST)
        assertTrue(run.texts(main).toString(), run.shows(main, "Check your answers"))
        // The list marks the required input, and Send stays disabled while it is empty: the send that
        // would answer 必須項目です (form2_validation_error_message_required) is never started.
        val list = seen(main, backToTop = false)
        assertTrue(list.toString(), run.app.getString(R.string.form2_list_label_required) in list)
        assertTrue(run.click(main, "Send"))
        assertFalse(run.requests().toString(), "POST /api/tab/form2/7" in run.requests())
    }

    private fun openForm(form: String): Activity {
        run.serve("api/tabbar.json", AppRun.tabbar("Form" to "/api/tab/form2/7", "Other" to "/api/tab/form2/7"))
        run.serve("api/tab/form2/7.json", form)
        return run.main()
    }

    /** Types the required name on page 1 and goes on to page 2. */
    private fun toPage2(main: Activity) {
        val name = run.waitFor { field(main, "Your name") }
        assertNotNull(run.texts(main).toString(), name)
        val next = main.findViewById<View>(R.id.btn_next)
        // Held back while the required name is empty.
        assertFalse(next.isEnabled)
        run.press(name!!)
        name.setText("Hanako")
        // Next slides in (600 ms) once enabled.
        assertNotNull(run.waitFor { next.takeIf { it.isEnabled && it.translationY == 0f } })
        run.press(next)
        assertTrue(run.texts(main).toString(), run.shows(main, "Where you live"))
    }

    /** Fills page 1 (the mail address typed, red chosen in the selector's sheet), goes on and sends from page 2. */
    private fun fillAndSend(main: Activity) {
        val mail = run.waitFor { field(main, "Mail address") }!!
        run.press(mail)
        mail.setText("hanako@example.com")
        run.step()
        // Nothing is chosen yet: a tap on the selector opens its choices.
        run.press(find(main.window.decorView) { it.id == R.id.selected_items }!!)
        assertTrue(run.texts(main).toString(), run.shows(main, "Red"))
        assertTrue(run.click(main, "Red"))
        assertNotNull(run.waitFor { find(main.window.decorView) { it.id == R.id.selected_items && run.texts(it) == listOf("Red") } })
        toPage2(main)
        // The stand-in answers the send on the layout's path.
        run.serve("api/tab/form2/7.json", SENT)
        val next = main.findViewById<View>(R.id.btn_next)
        assertNotNull(run.waitFor { next.takeIf { it.isEnabled && it.translationY == 0f } })
        run.press(next)
        assertNotNull(run.requests().toString(), run.waitFor { run.requests().firstOrNull { it == "POST /api/tab/form2/7" } })
    }

    /** The texts and labels the form's list shows, scrolled through from top to bottom as a user would. */
    private fun seen(main: Activity, backToTop: Boolean = true): Set<String> {
        val list = run.waitFor { find(main.window.decorView) { it is RecyclerView && it.parent !is ViewPager2 && it.adapter is GroupAdapter<*> } } as RecyclerView?
        assertNotNull(run.texts(main).toString(), list)
        val seen = mutableSetOf<String>()
        for (position in 0 until list!!.adapter!!.itemCount) {
            list.scrollToPosition(position)
            run.step()
            seen += run.texts(main) + labels(main.window.decorView)
        }
        if (backToTop) list.scrollToPosition(0)
        run.step()
        return seen
    }

    /** The labels the inputs draw themselves (text fields' floating hints, date and selector labels). */
    private fun labels(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextInputLayout -> listOfNotNull(view.hint?.toString())
        // The date and selector label layout (internal to the app) draws its label itself.
        view is ViewGroup && view.javaClass.simpleName == "FloatingLabelLayout" ->
            listOfNotNull(view.javaClass.getMethod("getLabel").invoke(view) as String?) + (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
        view is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text field labelled [label] on the page shown. */
    private fun field(main: Activity, label: String): EditText? = find(main.window.decorView) { it is TextInputLayout && it.hint == label }
        ?.let { (it as TextInputLayout).editText }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        !view.isShown -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    companion object {
        private fun font(color: String = "#333333") = """{"color":"$color","size":14,"weight":"regular"}"""
        private const val BORDER = """{"color":"#cccccc","width":1}"""
        private val INPUT = """{"font":${font()},"placeholder_color":"#999999","background_color":"#ffffff",
            "underline":{"color":"#cccccc","width":1},"corner_radius":4,"padding":"8 8 8 8","border":$BORDER,
            "active":{"border":$BORDER,"background_color":"#ffffff","font_color":"#000000","underline":{"color":"#0000ff","width":1}},
            "fixed_text_font_color":"#333333","title":{"font":${font()}},"icon_color":"#333333","margin":"8 0 8 0"}"""
        private const val SHEET = """{"background_color":"#ffffff","font_color":"#333333","selected_text_font_color":"#0000ff",
            "detail_text_font_color":"#666666","border_color":"#cccccc","icon_shape":0,"selected_tab_color":"#eeeeee"}"""

        private fun text(content: String) = """{"id":"t-$content","type":"text","width":1,"text_params":{"appearance":{"font":${font()},
            "align":"left","background_color":"#ffffff","border":$BORDER,"corner_radius":0,"padding":"0 0 0 0","margin":"0 0 0 0"},
            "content":"$content"}}"""

        private fun input(key: String, title: String, placeholder: String, required: Boolean) = """{"id":"c-$key","type":"input_text",
            "width":1,"input_text_params":{"appearance":$INPUT,"key":"$key","required":$required,"type":"none","title":"$title",
            "placeholder":"$placeholder","regexps":[],"min_length":0,"max_length":0,"password_button":false,"camera_button":false,"value":""}}"""

        private val SELECT = """{"id":"c-color","type":"bottom_sheet","width":1,"bottom_sheet_params":{"appearance":{"bottom_sheet":$SHEET,
            "list_item":{"background_color":"#ffffff","remove_button_color":"#999999","group_title_font_color":"#333333","border":$BORDER,
            "font_color":"#333333","corner_radius":4}},"key":"color","required":false,"multiple":false,
            "optgroups":[{"label":"","options":[{"label":"Red","value":"red"},{"label":"Blue","value":"blue"}]}],
            "limit":0,"option":"hide_group","values":[],"title":"Favourite colour","readonly":false}}"""

        private val DATE = """{"id":"c-birthday","type":"date","width":1,"date_params":{"appearance":$INPUT,"required":false,"min":"","max":"",
            "year":{"placeholder":"YYYY"},"month":{"placeholder":"MM"},"day":{"placeholder":"DD"},"title":"Birthday",
            "fields":[{"title":"Birthday","key":"birthday","value":""}],"type":"year_month_day","readonly":false}}"""

        private fun element(key: String, title: String, placeholder: String) =
            """{"key":"$key","title":"$title","placeholder":"$placeholder","value":""}"""

        private val ADDRESS = """{"id":"c-address","type":"address","width":1,"address_params":{"appearance":{"input":$INPUT,"bottom_sheet":$SHEET},
            "type":"zip_code_prefecture_city_address1","title":"Address","zip_code":${element("zip", "Postal code", "1000001")},
            "prefecture":${element("pref", "Prefecture", "")},"prefecture_options":[{"title":"Tokyo","value":"Tokyo"},{"title":"Osaka","value":"Osaka"}],
            "city":${element("city", "City", "")},"address1":${element("addr1", "Street", "")},
            "address2":${element("addr2", "Line 2", "")},"address3":${element("addr3", "Line 3", "")}}}"""

        private fun page(id: String, title: String, vararg components: String) = """{"id":"$id","title":"$title",
            "groups":[{"id":"$id-g","components":[${components.joinToString(",")}]}],"analytics":{"category":"form","label":"$id"}}"""

        private fun button(text: String) = """{"appearance":{"font":${font()},"background_color":"#ffffff","icon_image_url":"",
            "border":$BORDER,"corner_radius":4,"text":"$text"}}"""

        private fun form(listPage: Boolean) = """{"indicator":{"appearance":{"completed_color":"#0000ff","incompleted_color":"#cccccc"},"enabled":true},
            "error":{"appearance":{"font":${font("#ff0000")},"background_color":"#ffeeee","icon":{"color":"#ffffff","background_color":"#ff0000"},"border_color":"#ff0000"}},
            "next_button":${button("Next")},"back_button":${button("Back")},"loading":{"appearance":{"indicator_color":"#0000ff"}},
            "list_page":{"appearance":{"item":{"incomplete":{"background_color":"#ffffff","border":$BORDER},
              "completed":{"background_color":"#ffffff","border":$BORDER,"font_color":"#333333"},
              "label":{"required":{"background_color":"#ff0000","font_color":"#ffffff","border":$BORDER,"corner_radius":2},
                       "multiple":{"background_color":"#0000ff","font_color":"#ffffff","border":$BORDER,"corner_radius":2}},
              "title":{"font_color":"#333333"},"link":{"font_color":"#0000ff","text":"Edit"},"corner_radius":4,"padding":"8 8 8 8","margin":"4 0 4 0"},
             "submit_button":{"font":${font()},"background_color":"#0000ff","border":$BORDER,"corner_radius":4,"text":"Send"},
             "close_link":{"enabled":false,"text":"Close","font_color":"#333333"}},
             "title":"Check your answers","text":{"enabled":false,"text_params":null},"enabled":$listPage,"start":$listPage,
             "analytics":{"category":"form","label":"list"}},
            "page":{"appearance":{"background":{"color":"#ffffff","image_url":""},"title":{"font":${font()}},"close_button_font_color":"#333333"},"close_button":false},
            "entries":[${page("p1", "About you", text("Tell us about you"), input("name", "Your name", "Hanako Yamada", true),
                           input("mail", "Mail address", "", false), SELECT, DATE)},
                       ${page("p2", "Where you live", ADDRESS, input("note", "Note", "", false))}],
            "complete_page":${page("done", "Thank you", text("Your answers were sent"))},
            "analytics":{"screen_name":"Form","category":"form"}}"""

        val FORM = form(listPage = false)
        val FORM_WITH_LIST = form(listPage = true)

        val SENT = """{"errors":[],"success_uri":"","registration":false,"cookies":[],"member_id":"",
            "auto_completes":[{"uri":"$HOST/api/tab/custom/9","fields":[{"key":"name","value":"Hanako"}]}]}"""
    }
}
