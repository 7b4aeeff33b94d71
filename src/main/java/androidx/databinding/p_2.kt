/*
 * Turns parcel data back into objects of thirty different classes. The selector a is fixed when
 * the creator is made, and it decides which class is built in both createFromParcel and newArray.
 * Selectors 0 to 7, 9 and 10 either read plain values in a set order or hand the parcel to a
 * constructor, so they depend on the writer having used that same order. Selector 8, selectors 11
 * to 28 and every other value instead loop over headered fields: f_2.U gives a bound, the low 16
 * bits of each header pick a branch, ids with no branch go to f_2.T, and f_2.o is called with the
 * bound once the loop ends. Fields that never appear keep their defaults of null, false, 0 or 0L.
 * The class keeps no state beyond a; each call works on local variables and the parcel's read
 * position.
 */
package androidx.databinding

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.credentials.f_2
import androidx.fragment.app.I_2
import androidx.fragment.app.N_2
import androidx.fragment.app.S_2
import app.parcel.ComplexBundle
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import content.ContentBundle
import app.model2.GroupAppsData
import pages.PageRange
import pages.ParcelablePageRange
import session.SessionSettings

/**
 * Shared creator for several parcelable types; [a] selects the type that is built.
 * Field headers carry the field id in their low 16 bits.
 */
class p_2(@JvmField val a: Int) : Parcelable.Creator<Any> {
    /**
     * Builds one object starting at the parcel's current read position. The class of the result
     * depends only on a, so this creator must be paired with data written for that same class.
     * Every branch of the when returns, so nothing runs after it.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Branches are matched by the exact value of a. The values 0 to 28 each have their own
        // branch. Anything else, negatives included, falls to the else branch at the bottom, which
        // builds com.google.android.gms.auth.a_2.
        when (a) {
            // The short is carried as a full Int, and toShort keeps only its low 16 bits. A
            // written 70000 comes back as 4464 (70000 minus 65536), while -1 stays -1.
            0 -> return ObservableShort(parcel.readInt().toShort())
            // Branches 1, 2, 5, 6 and 10 pass the whole parcel to the target constructor and
            // return what it builds. How far the parcel's position moves is then up to that
            // constructor, not to this creator.
            1 -> return androidx.fragment.app.b_2(parcel)
            2 -> return androidx.fragment.app.c_2(parcel)
            // Reads a string and then an int, in that order, into a and b. The parcel holds only a
            // sequence of values with no field names, so swapping the two reads would misread
            // both.
            3 -> return I_2().apply {
                a = parcel.readString()
                b = parcel.readInt()
            }
            // Starts from a fresh N_2 and fills its fields straight from the parcel in a fixed
            // sequence. An N_2 must be written in that same sequence for this branch to read it
            // back.
            4 -> return N_2().apply {
                e = null
                f = ArrayList()
                g = ArrayList()
                // The reads run in the order a, b, c, d, e, f, g, p. On Android,
                // createStringArrayList returns null when the parcel recorded a null list, so a, b
                // and f can end up null.
                a = parcel.createStringArrayList()
                b = parcel.createStringArrayList()
                // Elements of c, and of g and p below, are built by the CREATOR of their element
                // class. A change to how b_2, c_2 or I_2 read themselves therefore changes what
                // this branch consumes.
                c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR)
                d = parcel.readInt()
                e = parcel.readString()
                f = parcel.createStringArrayList()
                g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
                // p holds I_2 objects, the class that branch 3 builds. A recorded length below
                // zero makes createTypedArrayList return null rather than an empty list.
                p = parcel.createTypedArrayList(I_2.CREATOR)
            }
            5 -> return S_2(parcel)
            6 -> return androidx.navigation.j_2(parcel)
            // Each nullable field is written as a presence int, followed by the value only when
            // that int is non-zero. For example, the ints 1 and 42 give 42, while a lone 0 gives
            // null and reads nothing more. The fifth and sixth fields turn the second int into a
            // Boolean, with non-zero meaning true. Kotlin evaluates arguments left to right, so
            // the constructor's parameter order is also the read order, ending with the string.
            7 -> return GroupAppsData(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString()
            )
            // Branch 8 begins the headered layout that every later branch shares. Values are
            // matched by field id rather than by position, so fields may arrive in any order. Ids
            // that never appear keep the defaults declared just below.
            8 -> {
                // f_2.U is called before any header is read, and its result bounds the loop.
                // Nothing in this branch changes end afterwards.
                val end: Int = f_2.U(parcel)
                var log: Int = 0
                var location: Int = 0
                var isPublish: Boolean = false
                var type: Boolean = false
                var warrantyId: String? = null
                // The loop runs until the read position reaches end. If end is at or before the
                // current position, no header is read and the constructor gets only defaults, once
                // f_2.o has run.
                while (parcel.dataPosition() < end) {
                    // The full header int is kept in j and handed, with the parcel, to the f_2
                    // helper of whichever branch matches; the helper receives more than just the
                    // id.
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0002' -> {
                            // Id 2 fills warrantyId. There is no branch for id 1 here, so a header
                            // with id 1 goes to the else branch like any other id without a
                            // branch.
                            warrantyId = f_2.j(j, parcel)
                        }
                        '\u0003' -> {
                            log = f_2.L(j, parcel)
                        }
                        '\u0004' -> {
                            location = f_2.L(j, parcel)
                        }
                        '\u0005' -> {
                            isPublish = f_2.G(j, parcel)
                        }
                        '\u0006' -> {
                            type = f_2.G(j, parcel)
                        }
                        else -> {
                            // An id without a branch is passed with its header to f_2.T and sets
                            // no variable, so its value never reaches the constructor.
                            f_2.T(j, parcel)
                        }
                    }
                }
                // Runs once the loop has stopped, with the same bound that f_2.U returned, and
                // before the object is built.
                f_2.o(end, parcel)
                // Arguments follow field ids 2 to 6 in order: warrantyId, log, location,
                // isPublish, type. The two Booleans default to false and the two ints to 0 when
                // their ids never appear.
                return SessionSettings(
                    warrantyId,
                    log,
                    location,
                    isPublish,
                    type
                )
            }

            // to is read before from, so the writer must put to first. For example, the ints 5 and
            // 9 give to = 5 and from = 9.
            9 -> return PageRange().apply {
                to = parcel.readInt()
                from = parcel.readInt()
            }
            10 -> return ParcelablePageRange(parcel)

            // Ids 2 to 8 fill string variables, id 9 an Intent through Intent.CREATOR, id 10 an
            // IBinder and id 11 a Boolean. As in branch 8, there is no id 1.
            11 -> {
                val end: Int = f_2.U(parcel)
                var isPublish: Boolean = false
                var type: String? = null
                var location: String? = null
                var warrantyId: String? = null
                var log: String? = null
                var isPublish2: String? = null
                var type2: String? = null
                var location2: String? = null
                var warrantyId2: Intent? = null
                var log2: IBinder? = null
                // Each branch assigns rather than appends. If a header id repeats, the later value
                // replaces the earlier one.
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0002' -> {
                            type = f_2.j(j, parcel)
                        }
                        '\u0003' -> {
                            location = f_2.j(j, parcel)
                        }
                        '\u0004' -> {
                            warrantyId = f_2.j(j, parcel)
                        }
                        '\u0005' -> {
                            log = f_2.j(j, parcel)
                        }
                        '\u0006' -> {
                            isPublish2 = f_2.j(j, parcel)
                        }
                        '\u0007' -> {
                            type2 = f_2.j(j, parcel)
                        }
                        '\u0008' -> {
                            location2 = f_2.j(j, parcel)
                        }
                        '\u0009' -> {
                            warrantyId2 = f_2.i(parcel, j, Intent.CREATOR) as Intent?
                        }
                        '\u000a' -> {
                            log2 = f_2.K(j, parcel)
                        }
                        '\u000b' -> {
                            // Id 11 is the last id handled here, and it fills the Boolean declared
                            // first; ids from 12 up go to f_2.T.
                            isPublish = f_2.G(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                // The constructor takes ids 2 through 11 in id order, so isPublish, although
                // declared first, is passed last. When id 11 is absent, that argument is false.
                return com.google.android.gms.ads.internal.overlay.d_2(
                    type,
                    location,
                    warrantyId,
                    log,
                    isPublish2,
                    type2,
                    location2,
                    warrantyId2,
                    log2,
                    isPublish
                )
            }

            // Handles ids 2 to 29 except 15 and 20 to 23; those ids have no branch and go to
            // f_2.T. Every id that does have a branch is passed to the constructor below in id
            // order.
            12 -> {
                val end: Int = f_2.U(parcel)
                var flagField8: Boolean = false
                var intField11: Int = 0
                var intField12: Int = 0
                var flagField29: Boolean = false
                var overlayData: com.google.android.gms.ads.internal.overlay.d_2? = null
                var binderField3: IBinder? = null
                var binderField4: IBinder? = null
                var binderField5: IBinder? = null
                var binderField6: IBinder? = null
                var stringField7: String? = null
                var stringField9: String? = null
                var binderField10: IBinder? = null
                var stringField13: String? = null
                var sessionSettings: SessionSettings? = null
                var stringField16: String? = null
                var contentBundle: ContentBundle? = null
                var binderField18: IBinder? = null
                var stringField19: String? = null
                var stringField24: String? = null
                var stringField25: String? = null
                var binderField26: IBinder? = null
                var binderField27: IBinder? = null
                var binderField28: IBinder? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0002' -> {
                            // Id 2 nests a whole object built by d_2.CREATOR; d_2 is also the
                            // class that branch 11 builds. When id 2 is absent, overlayData stays
                            // null.
                            overlayData = f_2.i(
                                parcel,
                                j,
                                com.google.android.gms.ads.internal.overlay.d_2.CREATOR
                            ) as com.google.android.gms.ads.internal.overlay.d_2?
                        }
                        '\u0003' -> {
                            binderField3 = f_2.K(j, parcel)
                        }
                        '\u0004' -> {
                            binderField4 = f_2.K(j, parcel)
                        }
                        '\u0005' -> {
                            binderField5 = f_2.K(j, parcel)
                        }
                        '\u0006' -> {
                            binderField6 = f_2.K(j, parcel)
                        }
                        '\u0007' -> {
                            stringField7 = f_2.j(j, parcel)
                        }
                        '\u0008' -> {
                            flagField8 = f_2.G(j, parcel)
                        }
                        '\u0009' -> {
                            stringField9 = f_2.j(j, parcel)
                        }
                        '\u000a' -> {
                            binderField10 = f_2.K(j, parcel)
                        }
                        '\u000b' -> {
                            intField11 = f_2.L(j, parcel)
                        }
                        '\u000c' -> {
                            intField12 = f_2.L(j, parcel)
                        }
                        '\u000d' -> {
                            stringField13 = f_2.j(j, parcel)
                        }
                        '\u000e' -> {
                            // Id 14 nests a SessionSettings, the class branch 8 builds, through
                            // SessionSettings.CREATOR. Id 17 below nests a ContentBundle the same
                            // way.
                            sessionSettings = f_2.i(parcel, j, SessionSettings.CREATOR) as SessionSettings?
                        }
                        '\u0010' -> {
                            stringField16 = f_2.j(j, parcel)
                        }
                        '\u0011' -> {
                            contentBundle = f_2.i(parcel, j, ContentBundle.CREATOR) as ContentBundle?
                        }
                        '\u0012' -> {
                            binderField18 = f_2.K(j, parcel)
                        }
                        '\u0013' -> {
                            stringField19 = f_2.j(j, parcel)
                        }
                        '\u0018' -> {
                            stringField24 = f_2.j(j, parcel)
                        }
                        '\u0019' -> {
                            stringField25 = f_2.j(j, parcel)
                        }
                        '\u001a' -> {
                            binderField26 = f_2.K(j, parcel)
                        }
                        '\u001b' -> {
                            binderField27 = f_2.K(j, parcel)
                        }
                        '\u001c' -> {
                            binderField28 = f_2.K(j, parcel)
                        }
                        '\u001d' -> {
                            // Id 29 is the highest id handled. Headers above it, like the ids in
                            // the gaps, fall through to the else branch.
                            flagField29 = f_2.G(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                // Twenty-three arguments in ascending id order from 2 to 29, with the gaps
                // skipped. The ints for ids 11 and 12 default to 0, and the flags for ids 8 and 29
                // default to false.
                return AdOverlayInfoParcel(
                    overlayData,
                    binderField3,
                    binderField4,
                    binderField5,
                    binderField6,
                    stringField7,
                    flagField8,
                    stringField9,
                    binderField10,
                    intField11,
                    intField12,
                    stringField13,
                    sessionSettings,
                    stringField16,
                    contentBundle,
                    binderField18,
                    stringField19,
                    stringField24,
                    stringField25,
                    binderField26,
                    binderField27,
                    binderField28,
                    flagField29
                )
            }

            // Unlike branches 8, 11 and 12, ids here start at 1. Id 5 nests an Account through
            // Account.CREATOR.
            13 -> {
                val end: Int = f_2.U(parcel)
                var type: ArrayList<Scope>? = null
                var isPublish: String? = null
                var isPublish2: Account? = null
                var location: String? = null
                var warrantyId: String? = null
                var type2: Bundle? = null
                var location2: Boolean = false
                var warrantyId2: Boolean = false
                var log2: Boolean = false
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            // f_2.n receives Scope.CREATOR along with the header, and its result
                            // is kept as an ArrayList<Scope>?, which stays null when id 1 is
                            // absent.
                            type = f_2.n(parcel, j, Scope.CREATOR)
                        }
                        '\u0002' -> {
                            isPublish = f_2.j(j, parcel)
                        }
                        '\u0003' -> {
                            location2 = f_2.G(j, parcel)
                        }
                        '\u0004' -> {
                            warrantyId2 = f_2.G(j, parcel)
                        }
                        '\u0005' -> {
                            isPublish2 = f_2.i(parcel, j, Account.CREATOR) as Account?
                        }
                        '\u0006' -> {
                            location = f_2.j(j, parcel)
                        }
                        '\u0007' -> {
                            warrantyId = f_2.j(j, parcel)
                        }
                        '\u0008' -> {
                            log2 = f_2.G(j, parcel)
                        }
                        '\u0009' -> {
                            // f_2.e is the only helper in this branch whose result is a Bundle.
                            // With id 9 absent, type2 stays null.
                            type2 = f_2.e(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                // Arguments run in id order 1 to 9, which differs from the declaration order
                // above. location2, warrantyId2 and log2 are the flags for ids 3, 4 and 8.
                return AuthorizationRequest(
                    type,
                    isPublish,
                    location2,
                    warrantyId2,
                    isPublish2,
                    location,
                    warrantyId,
                    log2,
                    type2
                )
            }

            // Ids 1 to 3 are strings and id 4 a string list. Id 5 is a GoogleSignInAccount and id
            // 6 a PendingIntent, each nested through its class's CREATOR.
            14 -> {
                val end: Int = f_2.U(parcel)
                var type: String? = null
                var location: String? = null
                var warrantyId: String? = null
                var log: ArrayList<String>? = null
                var isPublish: GoogleSignInAccount? = null
                var type2: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            type = f_2.j(j, parcel)
                        }
                        '\u0002' -> {
                            location = f_2.j(j, parcel)
                        }
                        '\u0003' -> {
                            warrantyId = f_2.j(j, parcel)
                        }
                        '\u0004' -> {
                            log = f_2.l(j, parcel)
                        }
                        '\u0005' -> {
                            isPublish = f_2.i(parcel, j, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                        }
                        '\u0006' -> {
                            type2 = f_2.i(parcel, j, PendingIntent.CREATOR) as PendingIntent?
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                // Passed in id order 1 to 6; any field that is missing arrives as null.
                return com.google.android.gms.auth.api.identity.b_2(type, location, warrantyId, log, isPublish, type2)
            }

            // Ids 1, 2, 6 and 7 nest objects of the classes that branches 22, 19, 21 and 20 of
            // this creator build. Each is read through its own CREATOR.
            15 -> {
                val end: Int = f_2.U(parcel)
                var warrantyId: Boolean = false
                var log: Int = 0
                var location2: Boolean = false
                var isPublish: com.google.android.gms.auth.api.identity.f_2? = null
                var type: com.google.android.gms.auth.api.identity.c_2? = null
                var location: String? = null
                var isPublish2: com.google.android.gms.auth.api.identity.e? = null
                var type2: com.google.android.gms.auth.api.identity.d_2? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            isPublish = f_2.i(
                                parcel,
                                j,
                                com.google.android.gms.auth.api.identity.f_2.CREATOR
                            ) as com.google.android.gms.auth.api.identity.f_2?
                        }
                        '\u0002' -> {
                            type = f_2.i(
                                parcel,
                                j,
                                com.google.android.gms.auth.api.identity.c_2.CREATOR
                            ) as com.google.android.gms.auth.api.identity.c_2?
                        }
                        '\u0003' -> {
                            location = f_2.j(j, parcel)
                        }
                        '\u0004' -> {
                            warrantyId = f_2.G(j, parcel)
                        }
                        '\u0005' -> {
                            log = f_2.L(j, parcel)
                        }
                        '\u0006' -> {
                            isPublish2 = f_2.i(
                                parcel,
                                j,
                                com.google.android.gms.auth.api.identity.e.CREATOR
                            ) as com.google.android.gms.auth.api.identity.e?
                        }
                        '\u0007' -> {
                            type2 = f_2.i(
                                parcel,
                                j,
                                com.google.android.gms.auth.api.identity.d_2.CREATOR
                            ) as com.google.android.gms.auth.api.identity.d_2?
                        }
                        '\u0008' -> {
                            location2 = f_2.G(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                // Arguments follow id order 1 to 8. The int from id 5 defaults to 0, and the flags
                // from ids 4 and 8 default to false.
                return com.google.android.gms.auth.api.identity.g_2(
                    isPublish,
                    type,
                    location,
                    warrantyId,
                    log,
                    isPublish2,
                    type2,
                    location2
                )
            }

            // Only id 1 is read; without that header the constructor gets a null PendingIntent.
            // Branches 24 and 26 have the same shape for different classes.
            16 -> {
                val end: Int = f_2.U(parcel)
                var type: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            type = f_2.i(parcel, j, PendingIntent.CREATOR) as PendingIntent?
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return com.google.android.gms.auth.api.identity.h_2(type)
            }

            // One int at id 1, which defaults to 0 when the header is missing.
            17 -> {
                val end: Int = f_2.U(parcel)
                var value: Int = 0
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            value = f_2.L(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return com.google.android.gms.auth.api.identity.j_2(value)
            }

            // Strings for ids 1 to 4, a flag for id 5 and an int for id 6, passed in that id
            // order.
            18 -> {
                val end: Int = f_2.U(parcel)
                var log: Boolean = false
                var isPublish2: Int = 0
                var isPublish: String? = null
                var type: String? = null
                var location: String? = null
                var warrantyId: String? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            isPublish = f_2.j(j, parcel)
                        }
                        '\u0002' -> {
                            type = f_2.j(j, parcel)
                        }
                        '\u0003' -> {
                            location = f_2.j(j, parcel)
                        }
                        '\u0004' -> {
                            warrantyId = f_2.j(j, parcel)
                        }
                        '\u0005' -> {
                            log = f_2.G(j, parcel)
                        }
                        '\u0006' -> {
                            isPublish2 = f_2.L(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return com.google.android.gms.auth.api.identity.k_2(
                    isPublish,
                    type,
                    location,
                    warrantyId,
                    log,
                    isPublish2
                )
            }

            // Flags at ids 1, 4 and 7 sit among strings at ids 2, 3 and 5 and a string list at id
            // 6. The constructor takes all seven in id order.
            19 -> {
                val end: Int = f_2.U(parcel)
                var isPublish: Boolean = false
                var warrantyId: Boolean = false
                var type2: Boolean = false
                var type: String? = null
                var location: String? = null
                var log: String? = null
                var isPublish2: ArrayList<String>? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            isPublish = f_2.G(j, parcel)
                        }
                        '\u0002' -> {
                            type = f_2.j(j, parcel)
                        }
                        '\u0003' -> {
                            location = f_2.j(j, parcel)
                        }
                        '\u0004' -> {
                            warrantyId = f_2.G(j, parcel)
                        }
                        '\u0005' -> {
                            log = f_2.j(j, parcel)
                        }
                        '\u0006' -> {
                            isPublish2 = f_2.l(j, parcel)
                        }
                        '\u0007' -> {
                            type2 = f_2.G(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return com.google.android.gms.auth.api.identity.c_2(
                    isPublish,
                    type,
                    location,
                    warrantyId,
                    log,
                    isPublish2,
                    type2
                )
            }

            // isPublish (id 1) is declared after type but passed first, which keeps the
            // constructor arguments in id order.
            20 -> {
                val end: Int = f_2.U(parcel)
                var type: String? = null
                var isPublish: Boolean = false
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            isPublish = f_2.G(j, parcel)
                        }
                        '\u0002' -> {
                            type = f_2.j(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return com.google.android.gms.auth.api.identity.d_2(isPublish, type)
            }

            // Here the constructor order is not id order: it takes the byte array of id 2, then
            // the string of id 3, then the flag of id 1. A missing id 1 therefore puts false in
            // the last slot.
            21 -> {
                val end: Int = f_2.U(parcel)
                var isPublish: ByteArray? = null
                var type: Boolean = false
                var location: String? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            type = f_2.G(j, parcel)
                        }
                        '\u0002' -> {
                            // Id 2 is the only field across this creator held as a ByteArray, and
                            // it stays null when absent.
                            isPublish = f_2.f(j, parcel)
                        }
                        '\u0003' -> {
                            location = f_2.j(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return com.google.android.gms.auth.api.identity.e(isPublish, location, type)
            }

            // A single flag at id 1, false when absent.
            22 -> {
                val end: Int = f_2.U(parcel)
                var isPublish: Boolean = false
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            isPublish = f_2.G(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return com.google.android.gms.auth.api.identity.f_2(isPublish)
            }

            // Id 1 is a PendingIntent and id 6 an int that defaults to 0. The arguments follow ids
            // 1 to 6.
            23 -> {
                val end: Int = f_2.U(parcel)
                var isPublish2: Int = 0
                var isPublish: PendingIntent? = null
                var type: String? = null
                var location: String? = null
                var warrantyId: ArrayList<String>? = null
                var log: String? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            isPublish = f_2.i(parcel, j, PendingIntent.CREATOR) as PendingIntent?
                        }
                        '\u0002' -> {
                            type = f_2.j(j, parcel)
                        }
                        '\u0003' -> {
                            location = f_2.j(j, parcel)
                        }
                        '\u0004' -> {
                            warrantyId = f_2.l(j, parcel)
                        }
                        '\u0005' -> {
                            log = f_2.j(j, parcel)
                        }
                        '\u0006' -> {
                            isPublish2 = f_2.L(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return SaveAccountLinkingTokenRequest(isPublish, type, location, warrantyId, log, isPublish2)
            }

            24 -> {
                val end: Int = f_2.U(parcel)
                var isPublish: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            isPublish = f_2.i(parcel, j, PendingIntent.CREATOR) as PendingIntent?
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return com.google.android.gms.auth.api.identity.l_2(isPublish)
            }

            // Id 1 nests the class that branch 28 builds, id 2 is a string and id 3 an int, passed
            // in that order.
            25 -> {
                val end: Int = f_2.U(parcel)
                var warrantyId: Int = 0
                var type: com.google.android.gms.auth.api.identity.q_2? = null
                var location: String? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            type = f_2.i(
                                parcel,
                                j,
                                com.google.android.gms.auth.api.identity.q_2.CREATOR
                            ) as com.google.android.gms.auth.api.identity.q_2?
                        }
                        '\u0002' -> {
                            location = f_2.j(j, parcel)
                        }
                        '\u0003' -> {
                            warrantyId = f_2.L(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return com.google.android.gms.auth.api.identity.m_2(type, location, warrantyId)
            }

            26 -> {
                val end: Int = f_2.U(parcel)
                var isPublish: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            isPublish = f_2.i(parcel, j, PendingIntent.CREATOR) as PendingIntent?
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return com.google.android.gms.auth.api.identity.n_2(isPublish)
            }

            // Nine fields in id order: strings at ids 1 to 4 and 6 to 8, a Uri at id 5 and a
            // ComplexBundle at id 9, with each object nested through its CREATOR.
            27 -> {
                val end: Int = f_2.U(parcel)
                var type: String? = null
                var location: String? = null
                var warrantyId: String? = null
                var log: String? = null
                var isPublish2: Uri? = null
                var type2: String? = null
                var location2: String? = null
                var warrantyId2: String? = null
                var log2: ComplexBundle? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            type = f_2.j(j, parcel)
                        }
                        '\u0002' -> {
                            location = f_2.j(j, parcel)
                        }
                        '\u0003' -> {
                            warrantyId = f_2.j(j, parcel)
                        }
                        '\u0004' -> {
                            log = f_2.j(j, parcel)
                        }
                        '\u0005' -> {
                            isPublish2 = f_2.i(parcel, j, Uri.CREATOR) as Uri?
                        }
                        '\u0006' -> {
                            type2 = f_2.j(j, parcel)
                        }
                        '\u0007' -> {
                            location2 = f_2.j(j, parcel)
                        }
                        '\u0008' -> {
                            warrantyId2 = f_2.j(j, parcel)
                        }
                        '\u0009' -> {
                            log2 = f_2.i(parcel, j, ComplexBundle.CREATOR) as ComplexBundle?
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return com.google.android.gms.auth.api.identity.p_2(
                    type,
                    location,
                    warrantyId,
                    log,
                    isPublish2,
                    type2,
                    location2,
                    warrantyId2,
                    log2
                )
            }

            // Two strings at ids 1 and 2. q_2 is also the class that branch 25 nests at its id 1.
            28 -> {
                val end: Int = f_2.U(parcel)
                var type: String? = null
                var location: String? = null
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            type = f_2.j(j, parcel)
                        }
                        '\u0002' -> {
                            location = f_2.j(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                return com.google.android.gms.auth.api.identity.q_2(type, location)
            }

            else -> {
                // Every a outside 0 to 28 lands here. This is the only branch that fills a Long:
                // id 2 goes to location2, which keeps 0 when absent.
                val end: Int = f_2.U(parcel)
                var type: String? = null
                var location: String? = null
                var warrantyId: Int = 0
                var log: Int = 0
                var isPublish: Int = 0
                var location2: Long = 0
                while (parcel.dataPosition() < end) {
                    var j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0001' -> {
                            warrantyId = f_2.L(j, parcel)
                        }
                        '\u0002' -> {
                            location2 = f_2.N(j, parcel)
                        }
                        '\u0003' -> {
                            type = f_2.j(j, parcel)
                        }
                        '\u0004' -> {
                            log = f_2.L(j, parcel)
                        }
                        '\u0005' -> {
                            isPublish = f_2.L(j, parcel)
                        }
                        '\u0006' -> {
                            location = f_2.j(j, parcel)
                        }
                        else -> {
                            f_2.T(j, parcel)
                        }
                    }
                }
                f_2.o(end, parcel)
                // Arguments follow ids 1 to 6: the int, the Long, a string, two ints and the last
                // string.
                return com.google.android.gms.auth.a_2(warrantyId, location2, type, log, isPublish, location)
            }
        }
    }

    /**
     * Returns an array of nulls whose element class matches the class createFromParcel builds for
     * the same a. Each value of a here lines up with the branch of the same number above, so a new
     * kind must be added in both places.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // arrayOfNulls keeps the concrete element class at runtime, so the cast to Array<Any?> is
        // unchecked. Storing an object of another class in the returned array throws
        // ArrayStoreException, and a negative size throws NegativeArraySizeException.
        when (a) {
            0 -> return arrayOfNulls<ObservableShort>(size) as Array<Any?>
            1 -> return arrayOfNulls<androidx.fragment.app.b_2>(size) as Array<Any?>
            2 -> return arrayOfNulls<androidx.fragment.app.c_2>(size) as Array<Any?>
            3 -> return arrayOfNulls<I_2>(size) as Array<Any?>
            4 -> return arrayOfNulls<N_2>(size) as Array<Any?>
            5 -> return arrayOfNulls<S_2>(size) as Array<Any?>
            6 -> return arrayOfNulls<androidx.navigation.j_2>(size) as Array<Any?>
            7 -> return arrayOfNulls<GroupAppsData>(size) as Array<Any?>
            8 -> return arrayOfNulls<SessionSettings>(size) as Array<Any?>
            9 -> return arrayOfNulls<PageRange>(size) as Array<Any?>
            10 -> return arrayOfNulls<ParcelablePageRange>(size) as Array<Any?>
            11 -> return arrayOfNulls<com.google.android.gms.ads.internal.overlay.d_2>(size) as Array<Any?>
            12 -> return arrayOfNulls<AdOverlayInfoParcel>(size) as Array<Any?>
            13 -> return arrayOfNulls<AuthorizationRequest>(size) as Array<Any?>
            14 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.b_2>(size) as Array<Any?>
            15 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.g_2>(size) as Array<Any?>
            16 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.h_2>(size) as Array<Any?>
            17 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.j_2>(size) as Array<Any?>
            18 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.k_2>(size) as Array<Any?>
            19 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.c_2>(size) as Array<Any?>
            20 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.d_2>(size) as Array<Any?>
            21 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.e>(size) as Array<Any?>
            22 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.f_2>(size) as Array<Any?>
            23 -> return arrayOfNulls<SaveAccountLinkingTokenRequest>(size) as Array<Any?>
            24 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.l_2>(size) as Array<Any?>
            25 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.m_2>(size) as Array<Any?>
            26 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.n_2>(size) as Array<Any?>
            27 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.p_2>(size) as Array<Any?>
            28 -> return arrayOfNulls<com.google.android.gms.auth.api.identity.q_2>(size) as Array<Any?>
            else -> return arrayOfNulls<com.google.android.gms.auth.a_2>(size) as Array<Any?>
        }
    }
}
