/*
 * Rebuilds objects from a Parcel for one of thirty target types. The kind given at construction
 * picks both the reader branch in createFromParcel and the array type in newArray. Kinds 0 to 28
 * each have their own branch, and every other kind, negative ones included, falls to the Payload
 * branch. Kinds 1, 6 and 8 read a single int and map it to a constant. Every other branch gets an
 * end position from f_2.U, loops over int field headers until the data position reaches it, stores
 * each value by the header's low 16 bits, calls f_2.o, then builds the object from the collected
 * values.
 */
package app.parcel;

import android.app.PendingIntent;
import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.credentials.f_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier$UnsupportedAlgorithmIdentifierException;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue$ChannelIdValueType;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue$UnsupportedChannelIdValueTypeException;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.fido.u2f.api.common.a_2;
import com.google.android.gms.fido.u2f.api.common.b_2;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;

import location.CapabilitySet;
import location.ClientIdentity;
import location.KeyDescriptor;
import location.KeyList;
import location.LocationSettings;
import location.PendingRequest;
import location.Range;
import location.ResponseData;
import location.ResultHolder;
import location.SignRequest;
import location.StatusResult;
import location.TimeRange;
import model.Payload;
import u2f.ChannelIdValue;
import u2f.ClientInfo;

/**
 * Parcelable creator that reads one of several parcel types, chosen by {@code kind}.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read on every call to either method. The two switches share
     * one kind-to-type mapping, so a new kind has to be added to both.
     */
    public final int kind;

    /**
     * Any int is accepted. Values outside 0 to 28 are not rejected; they select the Payload branch
     * in both methods.
     */
    public ParcelCreator(int i) {
        kind = i;
    }

    /**
     * Reads one object per call, starting at the parcel's current position. In the enveloped
     * branches, fields may arrive in any order and any of them may be missing. Each branch first
     * fills local variables with defaults and builds the object only after its loop ends. A field
     * id that appears twice leaves the later value, because each read simply overwrites the
     * variable.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // The loop below runs only while the data position is before this value, so it
                // sets how far into the parcel this object's fields are read.
                int end = f_2.U(parcel);
                FingerPrintTaskHandle fingerPrintTaskHandle = null;
                Uri uri = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    // Casting to char keeps only the low 16 bits. For example, a header of
                    // 0x00080003 becomes field 3 and reads the Uri, while the full int, upper bits
                    // included, is still passed to the reader.
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            fingerPrintTaskHandle = (FingerPrintTaskHandle) f_2.i(parcel, readInt, FingerPrintTaskHandle.CREATOR);
                            break;
                        case 3:
                            uri = (Uri) f_2.i(parcel, readInt, Uri.CREATOR);
                            break;
                        case 4:
                            bytes = f_2.f(readInt, parcel);
                            break;
                        default:
                            // Field ids other than 2, 3 and 4 are not stored; the full header goes
                            // to f_2.T instead.
                            f_2.T(readInt, parcel);
                            break;
                    }
                }
                // Called with the same end value only after the loop exits and before the object
                // is built; every enveloped branch below keeps this order.
                f_2.o(end, parcel);
                // Fields the parcel never carried stay null, so TokenRefresher receives null for
                // any of the three that were omitted.
                return new TokenRefresher(fingerPrintTaskHandle, uri, bytes);
            }
            case 1: {
                // There is no field envelope here: the object is a single bare int, and fromValue
                // maps it to an AlgorithmId.
                int readInt = parcel.readInt();
                try {
                    // fromValue throws a checked exception for an unsupported value. It is
                    // rethrown unchecked because createFromParcel cannot declare it, so an unknown
                    // id fails the whole read.
                    return AlgorithmId.fromValue(readInt);
                } catch (COSEAlgorithmIdentifier$UnsupportedAlgorithmIdentifierException e) {
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                int end = f_2.U(parcel);
                // A missing field 1 leaves the long at 0, and missing fields 2 to 4 leave their
                // arrays null when KeyHandle is built.
                long value = 0;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                while (parcel.dataPosition() < end) {
                    // Field 1 is read as a long through f_2.N, while fields 2, 3 and 4 each go
                    // through f_2.f into separate byte arrays. The constructor takes all four in
                    // field order.
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            value = f_2.N(readInt, parcel);
                            break;
                        case 2:
                            firstBytes = f_2.f(readInt, parcel);
                            break;
                        case 3:
                            secondBytes = f_2.f(readInt, parcel);
                            break;
                        case 4:
                            thirdBytes = f_2.f(readInt, parcel);
                            break;
                        default:
                            f_2.T(readInt, parcel);
                            break;
                    }
                }
                f_2.o(end, parcel);
                return new KeyHandle(value, firstBytes, secondBytes, thirdBytes);
            }
            case 3: {
                int end = f_2.U(parcel);
                // Stays null when field 1 is absent, so SingleExtension may receive null rather
                // than a list.
                ArrayList keyHandles = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        f_2.T(readInt, parcel);
                    } else {
                        // Each element of the list is read through KeyHandle.CREATOR, the type
                        // that kind 2 builds.
                        keyHandles = f_2.n(parcel, readInt, KeyHandle.CREATOR);
                    }
                }
                f_2.o(end, parcel);
                return new SingleExtension(keyHandles);
            }
            case 4: {
                int end = f_2.U(parcel);
                // Only field 1 is stored; if it is missing, the flag stays false.
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        f_2.T(readInt, parcel);
                    } else {
                        flag = f_2.G(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                return new FlagHolder(flag);
            }
            case 5: {
                int end = f_2.U(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Here the text sits in field 2, not field 1. A parcel that carries it as
                    // field 1 would have that header passed to f_2.T and would leave the text
                    // null.
                    if (((char) readInt) != 2) {
                        f_2.T(readInt, parcel);
                    } else {
                        text = f_2.j(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                return new NameHolder(text);
            }
            case 6: {
                int readInt = parcel.readInt();
                try {
                    // reading the creator makes sure the ChannelIdValue class is initialized
                    Parcelable.Creator<ChannelIdValue> creator = ChannelIdValue.CREATOR;
                    // Searches every enum constant in declaration order, comparing the parcel
                    // value with each constant's code from zza, and returns the first constant
                    // that matches.
                    ChannelIdValue$ChannelIdValueType[] values = ChannelIdValue$ChannelIdValueType.values();
                    for (int index = 0; index < values.length; index++) {
                        ChannelIdValue$ChannelIdValueType channelIdValueType = values[index];
                        if (readInt == ChannelIdValue$ChannelIdValueType.zza(channelIdValueType)) {
                            return channelIdValueType;
                        }
                    }
                    // Reached only when no constant matched. The exception is caught just below
                    // and rethrown wrapped in a RuntimeException, so an unknown type code ends the
                    // read.
                    throw new ChannelIdValue$UnsupportedChannelIdValueTypeException(readInt);
                } catch (ChannelIdValue$UnsupportedChannelIdValueTypeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 7: {
                int end = f_2.U(parcel);
                String text = null;
                String otherText = null;
                // The int code is field 2 but comes first in the ChannelIdValue constructor. The
                // two strings, fields 3 and 4, follow in field order, and each stays null if it is
                // absent.
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            code = f_2.L(readInt, parcel);
                            break;
                        case 3:
                            text = f_2.j(readInt, parcel);
                            break;
                        case 4:
                            otherText = f_2.j(readInt, parcel);
                            break;
                        default:
                            f_2.T(readInt, parcel);
                            break;
                    }
                }
                f_2.o(end, parcel);
                return new ChannelIdValue(code, text, otherText);
            }
            case 8:
                // A bare int with no envelope, converted by ErrorCode.toErrorCode.
                return ErrorCode.toErrorCode(parcel.readInt());
            case 9: {
                int end = f_2.U(parcel);
                String text = null;
                byte[] bytes = null;
                ArrayList transports = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // From here on, many branches test the field with an if chain instead of a
                    // switch. The effect is the same: the final else takes the one remaining field
                    // id, and any id not listed goes to f_2.T.
                    char field = (char) readInt;
                    if (field == 1) {
                        code = f_2.L(readInt, parcel);
                    } else if (field == 2) {
                        bytes = f_2.f(readInt, parcel);
                    } else if (field == 3) {
                        text = f_2.j(readInt, parcel);
                    } else if (field != 4) {
                        f_2.T(readInt, parcel);
                    } else {
                        // Field 4 is a list whose elements are read through Transport.CREATOR; it
                        // stays null if absent.
                        transports = f_2.n(parcel, readInt, Transport.CREATOR);
                    }
                }
                f_2.o(end, parcel);
                // The arguments follow field order 1 to 4: the int, the bytes, the text and the
                // transports list.
                return new a_2(code, bytes, text, transports);
            }
            case 10: {
                int end = f_2.U(parcel);
                int code = 0;
                String text = null;
                byte[] bytes = null;
                String otherText = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The text comes from field 2 and otherText from field 4, with the int and the
                    // bytes between them in fields 1 and 3.
                    char field = (char) readInt;
                    if (field == 1) {
                        code = f_2.L(readInt, parcel);
                    } else if (field == 2) {
                        text = f_2.j(readInt, parcel);
                    } else if (field == 3) {
                        bytes = f_2.f(readInt, parcel);
                    } else if (field != 4) {
                        f_2.T(readInt, parcel);
                    } else {
                        otherText = f_2.j(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                // The constructor takes the two strings first, then the int and the bytes, so its
                // argument order differs from field order.
                return new b_2(text, otherText, code, bytes);
            }
            case 11: {
                int end = f_2.U(parcel);
                // Fields 2 and 3 are read as boxed Integer and Double, so an omitted field stays
                // null instead of 0. Field 1 is not handled and would reach f_2.T.
                Integer number = null;
                Double decimal = null;
                Uri uri = null;
                ArrayList entries = null;
                ArrayList clientInfos = null;
                ChannelIdValue channelIdValue = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            number = f_2.M(readInt, parcel);
                            break;
                        case 3:
                            decimal = f_2.I(readInt, parcel);
                            break;
                        case 4:
                            uri = (Uri) f_2.i(parcel, readInt, Uri.CREATOR);
                            break;
                        case 5:
                            // Field 5 is a list of b_2 objects, the type that kind 10 builds.
                            entries = f_2.n(parcel, readInt, b_2.CREATOR);
                            break;
                        case 6:
                            clientInfos = f_2.n(parcel, readInt, ClientInfo.CREATOR);
                            break;
                        case 7:
                            // Field 7 nests a whole ChannelIdValue, the type that kind 7 builds,
                            // read through its CREATOR.
                            channelIdValue = (ChannelIdValue) f_2.i(parcel, readInt, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            text = f_2.j(readInt, parcel);
                            break;
                        default:
                            f_2.T(readInt, parcel);
                            break;
                    }
                }
                f_2.o(end, parcel);
                return new RegisterRequestParams(number, decimal, uri, entries, clientInfos, channelIdValue, text);
            }
            case 12: {
                int end = f_2.U(parcel);
                a_2 key = null;
                String text = null;
                String otherText = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 2) {
                        // Field 2 nests one a_2 object, the type that kind 9 builds; it stays null
                        // if absent.
                        key = (a_2) f_2.i(parcel, readInt, a_2.CREATOR);
                    } else if (field == 3) {
                        text = f_2.j(readInt, parcel);
                    } else if (field != 4) {
                        f_2.T(readInt, parcel);
                    } else {
                        otherText = f_2.j(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                return new ClientInfo(key, text, otherText);
            }
            case 13: {
                int end = f_2.U(parcel);
                Integer number = null;
                Double decimal = null;
                Uri uri = null;
                // Same layout as kind 11 except for field 5, which here is a single byte array
                // read by f_2.f rather than a list of b_2 objects. The other six fields share ids
                // and types.
                byte[] bytes = null;
                ArrayList clientInfos = null;
                ChannelIdValue channelIdValue = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            number = f_2.M(readInt, parcel);
                            break;
                        case 3:
                            decimal = f_2.I(readInt, parcel);
                            break;
                        case 4:
                            uri = (Uri) f_2.i(parcel, readInt, Uri.CREATOR);
                            break;
                        case 5:
                            bytes = f_2.f(readInt, parcel);
                            break;
                        case 6:
                            clientInfos = f_2.n(parcel, readInt, ClientInfo.CREATOR);
                            break;
                        case 7:
                            channelIdValue = (ChannelIdValue) f_2.i(parcel, readInt, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            text = f_2.j(readInt, parcel);
                            break;
                        default:
                            f_2.T(readInt, parcel);
                            break;
                    }
                }
                f_2.o(end, parcel);
                return new SignRequestParams(number, decimal, uri, bytes, clientInfos, channelIdValue, text);
            }
            case 14: {
                int end = f_2.U(parcel);
                ArrayList entries = null;
                int code = 0;
                // Unlike otherText, text starts as a non-null value, so ResultHolder never gets
                // null for it when the parcel omits field 3.
                String text = "";
                String otherText = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        // Field 1 is a list whose elements are read through zzbe.CREATOR.
                        entries = f_2.n(parcel, readInt, zzbe.CREATOR);
                    } else if (field == 2) {
                        code = f_2.L(readInt, parcel);
                    } else if (field == 3) {
                        text = f_2.j(readInt, parcel);
                    } else if (field != 4) {
                        f_2.T(readInt, parcel);
                    } else {
                        otherText = f_2.j(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                return new ResultHolder(entries, code, text, otherText);
            }
            case 15: {
                int end = f_2.U(parcel);
                long timestamp = 0L;
                TimeRange[] timeRanges = null;
                // When a field is missing, the counts from fields 1 and 2 default to 1, the field
                // 4 value defaults to 1000, the timestamp to 0 and the TimeRange array to null.
                int firstCount = 1;
                int secondCount = 1;
                int status = 1000;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        firstCount = f_2.L(readInt, parcel);
                    } else if (field == 2) {
                        secondCount = f_2.L(readInt, parcel);
                    } else if (field == 3) {
                        timestamp = f_2.N(readInt, parcel);
                    } else if (field == 4) {
                        status = f_2.L(readInt, parcel);
                    } else if (field != 5) {
                        f_2.T(readInt, parcel);
                    } else {
                        // Field 5 is read as an array through f_2.m, not as a list. Its elements
                        // are built by TimeRange.CREATOR, the type that kind 22 builds.
                        timeRanges = (TimeRange[]) f_2.m(parcel, readInt, TimeRange.CREATOR);
                    }
                }
                f_2.o(end, parcel);
                // Built with the no-argument constructor; every parsed or defaulted value is then
                // written straight into its fields. Field 4 lands in d, while fields 1 and 2 go to
                // a and b.
                LocationAvailability locationAvailability = new LocationAvailability();
                locationAvailability.d = status;
                locationAvailability.a = firstCount;
                locationAvailability.b = secondCount;
                locationAvailability.c = timestamp;
                locationAvailability.e = timeRanges;
                return locationAvailability;
            }
            case 16: {
                int end = f_2.U(parcel);
                boolean flag = false;
                // These are the values used when a field is absent: 3600000 for field 2, 600000
                // for field 3, 102 for the field 1 mode, and the maximum long and int for fields 5
                // and 6.
                long interval = 3600000;
                long shortInterval = 600000;
                float amount = 0.0f;
                long delay = 0;
                long limitTime = Long.MAX_VALUE;
                int mode = 102;
                int limitCount = Integer.MAX_VALUE;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            mode = f_2.L(readInt, parcel);
                            break;
                        case 2:
                            interval = f_2.N(readInt, parcel);
                            break;
                        case 3:
                            shortInterval = f_2.N(readInt, parcel);
                            break;
                        case 4:
                            flag = f_2.G(readInt, parcel);
                            break;
                        case 5:
                            limitTime = f_2.N(readInt, parcel);
                            break;
                        case 6:
                            limitCount = f_2.L(readInt, parcel);
                            break;
                        case 7:
                            // Field 7 is the only float here and is read through f_2.J; fields 2,
                            // 3, 5 and 8 are longs read through f_2.N.
                            amount = f_2.J(readInt, parcel);
                            break;
                        case 8:
                            delay = f_2.N(readInt, parcel);
                            break;
                        case 9:
                            secondFlag = f_2.G(readInt, parcel);
                            break;
                        default:
                            f_2.T(readInt, parcel);
                            break;
                    }
                }
                f_2.o(end, parcel);
                // As in kind 15, the values are written straight into the object's fields after
                // the loop. Field 8 lands in p and field 9 in v.
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.a = mode;
                locationRequest.b = interval;
                locationRequest.c = shortInterval;
                locationRequest.d = flag;
                locationRequest.e = limitTime;
                locationRequest.f = limitCount;
                locationRequest.g = amount;
                locationRequest.p = delay;
                locationRequest.v = secondFlag;
                return locationRequest;
            }
            case 17: {
                int end = f_2.U(parcel);
                // Starts as the static LocationResult.b list. Every result parsed without field 1
                // is therefore handed that same list object rather than a fresh one.
                List locations = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        f_2.T(readInt, parcel);
                    } else {
                        // Field 1 replaces the shared default with a list whose elements are read
                        // through Location.CREATOR.
                        locations = f_2.n(parcel, readInt, Location.CREATOR);
                    }
                }
                f_2.o(end, parcel);
                return new LocationResult(locations);
            }
            case 18: {
                int end = f_2.U(parcel);
                String firstText = "";
                String secondText = "";
                String lastText = "";
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        firstText = f_2.j(readInt, parcel);
                    } else if (field == 2) {
                        secondText = f_2.j(readInt, parcel);
                    } else if (field != 5) {
                        f_2.T(readInt, parcel);
                    } else {
                        lastText = f_2.j(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                // Field ids 3 and 4 are not read. The constructor takes lastText, from field 5,
                // first, ahead of the texts from fields 1 and 2.
                return new ClientIdentity(lastText, firstText, secondText);
            }
            case 19: {
                int end = f_2.U(parcel);
                ArrayList requests = null;
                boolean flag = false;
                boolean otherFlag = false;
                ClientIdentity clientIdentity = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    // Field 1 lists LocationRequest objects, the type that kind 16 builds. Field 4
                    // is not handled in this branch and goes to f_2.T.
                    if (field == 1) {
                        requests = f_2.n(parcel, readInt, LocationRequest.CREATOR);
                    } else if (field == 2) {
                        flag = f_2.G(readInt, parcel);
                    } else if (field == 3) {
                        otherFlag = f_2.G(readInt, parcel);
                    } else if (field != 5) {
                        f_2.T(readInt, parcel);
                    } else {
                        // Field 5 nests a ClientIdentity, the type that kind 18 builds; it stays
                        // null if absent.
                        clientIdentity = (ClientIdentity) f_2.i(parcel, readInt, ClientIdentity.CREATOR);
                    }
                }
                f_2.o(end, parcel);
                return new SignRequest(requests, flag, otherFlag, clientIdentity);
            }
            case 20: {
                int end = f_2.U(parcel);
                CapabilitySet capabilitySet = null;
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    // Field 1 holds the Status and field 2 the CapabilitySet, the type that kind
                    // 21 builds. Both stay null when absent and are passed in that order.
                    if (field == 1) {
                        status = (Status) f_2.i(parcel, readInt, Status.CREATOR);
                    } else if (field != 2) {
                        f_2.T(readInt, parcel);
                    } else {
                        capabilitySet = (CapabilitySet) f_2.i(parcel, readInt, CapabilitySet.CREATOR);
                    }
                }
                f_2.o(end, parcel);
                return new StatusResult(status, capabilitySet);
            }
            case 21: {
                int end = f_2.U(parcel);
                boolean first = false;
                boolean second = false;
                // Six booleans in fields 1 to 6, each defaulting to false, are passed to the
                // constructor in field order.
                boolean third = false;
                boolean fourth = false;
                boolean fifth = false;
                boolean sixth = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            first = f_2.G(readInt, parcel);
                            break;
                        case 2:
                            second = f_2.G(readInt, parcel);
                            break;
                        case 3:
                            third = f_2.G(readInt, parcel);
                            break;
                        case 4:
                            fourth = f_2.G(readInt, parcel);
                            break;
                        case 5:
                            fifth = f_2.G(readInt, parcel);
                            break;
                        case 6:
                            sixth = f_2.G(readInt, parcel);
                            break;
                        default:
                            f_2.T(readInt, parcel);
                            break;
                    }
                }
                f_2.o(end, parcel);
                return new CapabilitySet(first, second, third, fourth, fifth, sixth);
            }
            case 22: {
                int end = f_2.U(parcel);
                // Missing fields 1 to 4 keep 1, 1, -1 and -1 respectively; the constructor takes
                // them in field order.
                int firstValue = 1;
                int secondValue = 1;
                long startTime = -1L;
                long endTime = -1L;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        firstValue = f_2.L(readInt, parcel);
                    } else if (field == 2) {
                        secondValue = f_2.L(readInt, parcel);
                    } else if (field == 3) {
                        startTime = f_2.N(readInt, parcel);
                    } else if (field != 4) {
                        f_2.T(readInt, parcel);
                    } else {
                        endTime = f_2.N(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                return new TimeRange(firstValue, secondValue, startTime, endTime);
            }
            case 23: {
                int end = f_2.U(parcel);
                ArrayList strings = null;
                PendingIntent pendingIntent = null;
                String text = "";
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        // Field 1 goes through f_2.l, which is called without a creator, unlike
                        // the list reads elsewhere that pass one to f_2.n. Field 2 nests a
                        // PendingIntent.
                        strings = f_2.l(readInt, parcel);
                    } else if (field == 2) {
                        pendingIntent = (PendingIntent) f_2.i(parcel, readInt, PendingIntent.CREATOR);
                    } else if (field != 3) {
                        f_2.T(readInt, parcel);
                    } else {
                        text = f_2.j(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                return new PendingRequest(strings, pendingIntent, text);
            }
            case 24: {
                int end = f_2.U(parcel);
                ArrayList descriptors = null;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        // Field 1 lists KeyDescriptor objects, the type that kind 25 builds. Field
                        // 2 is an int that defaults to 0, and both are passed as read.
                        descriptors = f_2.n(parcel, readInt, KeyDescriptor.CREATOR);
                    } else if (field != 2) {
                        f_2.T(readInt, parcel);
                    } else {
                        count = f_2.L(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                return new KeyList(descriptors, count);
            }
            case 25: {
                int end = f_2.U(parcel);
                // Four ints in fields 1 to 4, each defaulting to 0, are passed to the constructor
                // in field order.
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        first = f_2.L(readInt, parcel);
                    } else if (field == 2) {
                        second = f_2.L(readInt, parcel);
                    } else if (field == 3) {
                        third = f_2.L(readInt, parcel);
                    } else if (field != 4) {
                        f_2.T(readInt, parcel);
                    } else {
                        fourth = f_2.L(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                return new KeyDescriptor(first, second, third, fourth);
            }
            case 26: {
                int end = f_2.U(parcel);
                // Two ints in fields 1 and 2, each defaulting to 0, become the Range.
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        first = f_2.L(readInt, parcel);
                    } else if (field != 2) {
                        f_2.T(readInt, parcel);
                    } else {
                        second = f_2.L(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                return new Range(first, second);
            }
            case 27: {
                int end = f_2.U(parcel);
                ArrayList ranges = null;
                String text = null;
                ArrayList items = null;
                String otherText = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        // Field 1 lists Range objects, the type that kind 26 builds. Field 3 lists
                        // objects read through g_2.CREATOR, and the two strings sit in fields 2
                        // and 4.
                        ranges = f_2.n(parcel, readInt, Range.CREATOR);
                    } else if (field == 2) {
                        text = f_2.j(readInt, parcel);
                    } else if (field == 3) {
                        items = f_2.n(parcel, readInt, g_2.CREATOR);
                    } else if (field != 4) {
                        f_2.T(readInt, parcel);
                    } else {
                        otherText = f_2.j(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                return new ResponseData(ranges, text, items, otherText);
            }
            case 28: {
                int end = f_2.U(parcel);
                // When absent, the defaults are 50 for field 2, true for field 1, 0 for the float,
                // and the maximum long and int for fields 4 and 5. The constructor takes all five
                // in field order.
                long interval = 50;
                long limitTime = Long.MAX_VALUE;
                boolean enabled = true;
                float amount = 0.0f;
                int limitCount = Integer.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        enabled = f_2.G(readInt, parcel);
                    } else if (field == 2) {
                        interval = f_2.N(readInt, parcel);
                    } else if (field == 3) {
                        amount = f_2.J(readInt, parcel);
                    } else if (field == 4) {
                        limitTime = f_2.N(readInt, parcel);
                    } else if (field != 5) {
                        f_2.T(readInt, parcel);
                    } else {
                        limitCount = f_2.L(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                return new LocationSettings(enabled, interval, amount, limitTime, limitCount);
            }
            // Catches every kind outside 0 to 28, not just one value. It reads a single string
            // from field 1 into a Payload, so a creator built with any other kind parses this
            // layout.
            default: {
                int end = f_2.U(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        f_2.T(readInt, parcel);
                    } else {
                        text = f_2.j(readInt, parcel);
                    }
                }
                f_2.o(end, parcel);
                return new Payload(text);
            }
        }
    }

    /**
     * Returns an array of the requested size whose element type matches what createFromParcel
     * returns for the same kind; its elements start null. A negative size makes the array creation
     * throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new TokenRefresher[i];
            case 1:
                return new AlgorithmId[i];
            case 2:
                return new KeyHandle[i];
            case 3:
                return new SingleExtension[i];
            case 4:
                return new FlagHolder[i];
            case 5:
                return new NameHolder[i];
            case 6:
                // Kind 6 yields enum constants, so the element type is the enum itself.
                return new ChannelIdValue$ChannelIdValueType[i];
            case 7:
                return new ChannelIdValue[i];
            case 8:
                return new ErrorCode[i];
            case 9:
                return new a_2[i];
            case 10:
                return new b_2[i];
            case 11:
                return new RegisterRequestParams[i];
            case 12:
                return new ClientInfo[i];
            case 13:
                return new SignRequestParams[i];
            case 14:
                return new ResultHolder[i];
            case 15:
                return new LocationAvailability[i];
            case 16:
                return new LocationRequest[i];
            case 17:
                return new LocationResult[i];
            case 18:
                return new ClientIdentity[i];
            case 19:
                return new SignRequest[i];
            case 20:
                return new StatusResult[i];
            case 21:
                return new CapabilitySet[i];
            case 22:
                return new TimeRange[i];
            case 23:
                return new PendingRequest[i];
            case 24:
                return new KeyList[i];
            case 25:
                return new KeyDescriptor[i];
            case 26:
                return new Range[i];
            case 27:
                return new ResponseData[i];
            case 28:
                return new LocationSettings[i];
            // The same catch-all as in createFromParcel, so out-of-range kinds map to Payload in
            // both methods.
            default:
                return new Payload[i];
        }
    }
}
