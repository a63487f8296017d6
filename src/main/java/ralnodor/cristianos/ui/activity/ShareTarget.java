/*
 * Models where a share action goes: Chooser wraps an Intent to show in the share sheet, and
 * Specific wraps one to open directly. Both variants compare, hash and print by their Intent, and
 * callers tell them apart by their concrete type.
 */
package ralnodor.cristianos.ui.activity;

import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShareTarget {
    private ShareTarget() {
    }

    /**
     * Only this constructor is public. It ignores its argument and delegates to the private one,
     * so both nested variants pass null.
     */
    public ShareTarget(DefaultConstructorMarker defaultMarker) {
        this();
    }

    /**
     * Abre la hoja de compartir (chooser) con el intent dado.
     */
    public static final class Chooser extends ShareTarget {
        private final Intent intent;

        public Chooser(Intent intent) {
            super(null);
            Intrinsics.checkNotNullParameter(intent, "intent");
            this.intent = intent;
        }

        public final Intent getIntent() {
            return this.intent;
        }

        @Override
        public boolean equals(Object o) {
            // A Chooser is equal to itself, or to another Chooser whose intent is equal under the
            // null-safe Intrinsics.areEqual. A Specific with the same intent is never equal,
            // because the type check comes first.
            if (this != o) {
                if (o instanceof Chooser) {
                    Chooser other = (Chooser) o;
                    if (Intrinsics.areEqual(this.intent, other.intent)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Intent intent2 = this.intent;
            // Hashes only the intent, which matches equals, so equal Choosers give the same hash.
            return intent2 != null ? intent2.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Chooser(intent=" + this.intent + ")";
        }
    }

    /**
     * Abre directamente un intent específico.
     */
    public static final class Specific extends ShareTarget {
        private final Intent intent;

        public Specific(Intent intent) {
            super(null);
            Intrinsics.checkNotNullParameter(intent, "intent");
            this.intent = intent;
        }

        public final Intent getIntent() {
            return this.intent;
        }

        @Override
        public boolean equals(Object o) {
            // The same rule as Chooser applies: only another Specific with an equal intent
            // matches.
            if (this != o) {
                if (o instanceof Specific) {
                    Specific other = (Specific) o;
                    if (Intrinsics.areEqual(this.intent, other.intent)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Intent intent2 = this.intent;
            return intent2 != null ? intent2.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Specific(intent=" + this.intent + ")";
        }
    }
}
