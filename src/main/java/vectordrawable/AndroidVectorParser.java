/*
 * Wraps an XML pull parser while vector attributes are read, and gathers the
 * changing-configuration flags of every TypedArray read through it into one bitmask. Equality and
 * hashing use both the parser and that mask.
 */
package vectordrawable;

import kotlin.jvm.internal.Intrinsics;

import app.atom.composable.TextUtils;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import com.bumptech.glide.e_2;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser parser;
    public int configurations;

    public AndroidVectorParser(XmlResourceParser xmlResourceParser) {
        this.parser = xmlResourceParser;
        this.configurations = 0;
    }

    public final float getNamedFloat(TypedArray typedArray, String str, int index, float defaultValue) {
        XmlPullParser xmlPullParser = this.parser;
        // The attribute is read only when e_2.q accepts the parser and name; otherwise
        // defaultValue is returned without touching the array.
        float value = e_2.q(xmlPullParser, str) ? typedArray.getFloat(index, defaultValue) : defaultValue;
        // Flags are merged even when the default is used, so the mask reflects every array
        // consulted.
        addConfigurations(typedArray.getChangingConfigurations());
        return value;
    }

    public final void addConfigurations(int flags) {
        // Bits only accumulate; for example, 0x1 followed by 0x4 leaves 0x5.
        this.configurations |= flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) obj;
        return Intrinsics.areEqual(this.parser, androidVectorParser.parser) && this.configurations == androidVectorParser.configurations;
    }

    @Override
    public final int hashCode() {
        // The parser must be non-null. Because configurations grows with each read, the hash
        // changes as attributes are read.
        return Integer.hashCode(this.configurations) + (this.parser.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return TextUtils.appendAndBuild(new StringBuilder("AndroidVectorParser(xmlParser=").append(this.parser).append(", config="), this.configurations, ')');
    }
}
