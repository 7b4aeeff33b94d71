package androidx.databinding;

import app.parcel.ByteMatrixExtension;
import app.parcel.ClientData;
import app.parcel.ComplexBundle;
import app.parcel.ExtensionBundle;
import app.parcel.FlagExtension;
import app.parcel.FlagHolder;
import app.parcel.FlagOptionA;
import app.parcel.FlagOptionB;
import app.parcel.FlaggedBytes;
import app.parcel.KeyBytesBundle;
import app.parcel.BooleanExtension;
import app.parcel.BytePair;
import app.parcel.AttestationBytes;
import app.parcel.ByteStringBundle;
import app.parcel.CredentialHolder;
import app.parcel.ListHolder;
import app.parcel.LongExtension;
import app.parcel.NameHolder;
import app.parcel.ResponseBundle;
import app.parcel.ShortValues;
import app.parcel.SingleExtension;
import app.parcel.StringExtension;
import app.parcel.StringPair;
import app.parcel.StringTriple;
import app.parcel.ToggleExtension;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.TokenBinding$TokenBindingStatus;
import com.google.android.gms.fido.fido2.api.common.TokenBinding$UnsupportedTokenBindingStatusException;
import com.google.android.gms.fido.fido2.api.common.zzax;
import com.google.android.gms.fido.fido2.api.common.zzay;

import java.util.ArrayList;

import static androidx.credentials.f_2.G;
import static androidx.credentials.f_2.H;
import static androidx.credentials.f_2.I;
import static androidx.credentials.f_2.L;
import static androidx.credentials.f_2.M;
import static androidx.credentials.f_2.N;
import static androidx.credentials.f_2.O;
import static androidx.credentials.f_2.P;
import static androidx.credentials.f_2.T;
import static androidx.credentials.f_2.U;
import static androidx.credentials.f_2.W;
import static androidx.credentials.f_2.f;
import static androidx.credentials.f_2.i;
import static androidx.credentials.f_2.j;
import static androidx.credentials.f_2.k;
import static androidx.credentials.f_2.n;
import static androidx.credentials.f_2.o;

/**
 * Parcelable creator shared by several types; the index given to the constructor selects the type.
 */
public final class n_2 implements Parcelable.Creator {
    public final int a;

    public n_2(int typeIndex) {
        this.a = typeIndex;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (a) {
            case 0:
                return new ObservableParcelable<>(parcel.readParcelable(n_2.class.getClassLoader()));
            case 1: {
                boolean value = false;
                int end = U(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ('\u0001' != ((char) header)) {
                        T(header, parcel);
                    } else {
                        value = G(header, parcel);
                    }
                }
                o(end, parcel);
                return new BooleanExtension(value);
            }
            case 2: {
                long value = 0;
                int end = U(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ('\u0001' != ((char) header)) {
                        T(header, parcel);
                    } else {
                        value = N(header, parcel);
                    }
                }
                o(end, parcel);
                return new LongExtension(value);
            }
            case 3: {
                boolean value = false;
                int end = U(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ('\u0001' != ((char) header)) {
                        T(header, parcel);
                    } else {
                        value = G(header, parcel);
                    }
                }
                o(end, parcel);
                return new FlagExtension(value);
            }
            case 4: {
                boolean value = false;
                int end = U(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (1 != ((char) header)) {
                        T(header, parcel);
                    } else {
                        value = G(header, parcel);
                    }
                }
                o(end, parcel);
                return new FlagOptionA(value);
            }
            case 5: {
                String value = null;
                int end = U(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ('\u0001' != ((char) header)) {
                        T(header, parcel);
                    } else {
                        value = j(header, parcel);
                    }
                }
                o(end, parcel);
                return new StringExtension(value);
            }
            case 6: {
                int end = U(parcel);
                byte[][] matrix = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ('\u0001' != ((char) header)) {
                        T(header, parcel);
                    } else {
                        int size = P(header, parcel);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            int count = parcel.readInt();
                            matrix = new byte[count][];
                            for (int index = 0; index < count; index++) {
                                matrix[index] = parcel.createByteArray();
                            }
                            parcel.setDataPosition(dataPosition + size);
                        } else {
                            // an empty field clears the value read so far
                            matrix = null;
                        }
                    }
                }
                o(end, parcel);
                return new ByteMatrixExtension(matrix);
            }
            case 7: {
                int end = U(parcel);
                StringTriple stringTriple = null;
                ByteStringBundle byteStringBundle = null;
                byte[] bytes = null;
                ArrayList list = null;
                Double doubleValue = null;
                ArrayList secondList = null;
                com.google.android.gms.fido.fido2.api.common.b_2 options = null;
                Integer integer = null;
                StringPair stringPair = null;
                String string = null;
                ExtensionBundle extensionBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            stringTriple = (StringTriple) i(parcel, header, StringTriple.CREATOR);
                            break;
                        case '\u0003':
                            byteStringBundle = (ByteStringBundle) i(parcel, header, ByteStringBundle.CREATOR);
                            break;
                        case '\u0004':
                            bytes = f(header, parcel);
                            break;
                        case '\u0005':
                            list = n(parcel, header, com.google.android.gms.fido.fido2.api.common.e.CREATOR);
                            break;
                        case '\u0006':
                            doubleValue = I(header, parcel);
                            break;
                        case '\u0007':
                            secondList = n(parcel, header, com.google.android.gms.fido.fido2.api.common.d_2.CREATOR);
                            break;
                        case '\b':
                            options = (com.google.android.gms.fido.fido2.api.common.b_2) i(parcel, header, com.google.android.gms.fido.fido2.api.common.b_2.CREATOR);
                            break;
                        case '\t':
                            integer = M(header, parcel);
                            break;
                        case '\n':
                            stringPair = (StringPair) i(parcel, header, StringPair.CREATOR);
                            break;
                        case 11:
                            string = j(header, parcel);
                            break;
                        case '\f':
                            extensionBundle = (ExtensionBundle) i(parcel, header, ExtensionBundle.CREATOR);
                            break;
                        default:
                            T(header, parcel);
                            break;
                    }
                }
                o(end, parcel);
                return new com.google.android.gms.fido.fido2.api.common.c_2(stringTriple, byteStringBundle, bytes, list, doubleValue, secondList, options, integer, stringPair, string, extensionBundle);
            }
            case 8: {
                int end = U(parcel);
                String string = null;
                String secondString = null;
                byte[] bytes = null;
                AttestationBytes attestationBytes = null;
                KeyBytesBundle keyBytesBundle = null;
                com.google.android.gms.fido.fido2.api.common.a_2 details = null;
                ResponseBundle responseBundle = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string = j(header, parcel);
                            break;
                        case 2:
                            secondString = j(header, parcel);
                            break;
                        case 3:
                            bytes = f(header, parcel);
                            break;
                        case 4:
                            attestationBytes = (AttestationBytes) i(parcel, header, AttestationBytes.CREATOR);
                            break;
                        case 5:
                            keyBytesBundle = (KeyBytesBundle) i(parcel, header, KeyBytesBundle.CREATOR);
                            break;
                        case 6:
                            details = (com.google.android.gms.fido.fido2.api.common.a_2) i(parcel, header, com.google.android.gms.fido.fido2.api.common.a_2.CREATOR);
                            break;
                        case 7:
                            responseBundle = (ResponseBundle) i(parcel, header, ResponseBundle.CREATOR);
                            break;
                        case '\b':
                            thirdString = j(header, parcel);
                            break;
                        default:
                            T(header, parcel);
                            break;
                    }
                }
                o(end, parcel);
                return new ComplexBundle(string, secondString, bytes, attestationBytes, keyBytesBundle, details, responseBundle, thirdString);
            }
            case 9: {
                int end = U(parcel);
                String string = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                T(header, parcel);
                            } else {
                                transports = n(parcel, header, Transport.CREATOR);
                            }
                        } else {
                            bytes = f(header, parcel);
                        }
                    } else {
                        string = j(header, parcel);
                    }
                }
                o(end, parcel);
                return new com.google.android.gms.fido.fido2.api.common.d_2(string, bytes, transports);
            }
            case 10: {
                int end = U(parcel);
                String string = null;
                Integer integer = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            T(header, parcel);
                        } else {
                            integer = M(header, parcel);
                        }
                    } else {
                        string = j(header, parcel);
                    }
                }
                o(end, parcel);
                return new com.google.android.gms.fido.fido2.api.common.e(string, integer);
            }
            case 11: {
                int end = U(parcel);
                byte[] bytes = null;
                Double doubleValue = null;
                String string = null;
                ArrayList list = null;
                Integer integer = null;
                StringPair stringPair = null;
                String secondString = null;
                ExtensionBundle extensionBundle = null;
                Long longValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            bytes = f(header, parcel);
                            break;
                        case '\u0003':
                            doubleValue = I(header, parcel);
                            break;
                        case '\u0004':
                            string = j(header, parcel);
                            break;
                        case '\u0005':
                            list = n(parcel, header, com.google.android.gms.fido.fido2.api.common.d_2.CREATOR);
                            break;
                        case '\u0006':
                            integer = M(header, parcel);
                            break;
                        case '\u0007':
                            stringPair = (StringPair) i(parcel, header, StringPair.CREATOR);
                            break;
                        case '\b':
                            secondString = j(header, parcel);
                            break;
                        case '\t':
                            extensionBundle = (ExtensionBundle) i(parcel, header, ExtensionBundle.CREATOR);
                            break;
                        case '\n':
                            longValue = O(header, parcel);
                            break;
                        default:
                            T(header, parcel);
                            break;
                    }
                }
                o(end, parcel);
                return new ClientData(bytes, doubleValue, string, list, integer, stringPair, secondString, extensionBundle, longValue);
            }
            case '\f': {
                int end = U(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                T(header, parcel);
                            } else {
                                third = j(header, parcel);
                            }
                        } else {
                            second = j(header, parcel);
                        }
                    } else {
                        first = j(header, parcel);
                    }
                }
                o(end, parcel);
                return new StringTriple(first, second, third);
            }
            case '\r': {
                int end = U(parcel);
                String first = null;
                byte[] bytes = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    T(header, parcel);
                                } else {
                                    third = j(header, parcel);
                                }
                            } else {
                                second = j(header, parcel);
                            }
                        } else {
                            first = j(header, parcel);
                        }
                    } else {
                        bytes = f(header, parcel);
                    }
                }
                o(end, parcel);
                return new ByteStringBundle(first, second, third, bytes);
            }
            case 14: {
                String readString = parcel.readString();
                try {
                    return TokenBinding$TokenBindingStatus.fromString(readString);
                } catch (TokenBinding$UnsupportedTokenBindingStatusException e) {
                    throw new RuntimeException(e);
                }
            }
            case 15: {
                int end = U(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            T(header, parcel);
                        } else {
                            second = j(header, parcel);
                        }
                    } else {
                        first = j(header, parcel);
                    }
                }
                o(end, parcel);
                return new StringPair(first, second);
            }
            case 16: {
                boolean value = false;
                int end = U(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (1 != ((char) header)) {
                        T(header, parcel);
                    } else {
                        value = G(header, parcel);
                    }
                }
                o(end, parcel);
                return new FlagOptionB(value);
            }
            case 17: {
                String readString = parcel.readString();
                try {
                    return zzay.zza(readString);
                } catch (zzax e) {
                    throw new RuntimeException(e);
                }
            }
            case 18: {
                int end = U(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (1 != ((char) header)) {
                        T(header, parcel);
                    } else {
                        list = n(parcel, header, ShortValues.CREATOR);
                    }
                }
                o(end, parcel);
                return new ListHolder(list);
            }
            case 19: {
                int end = U(parcel);
                int intValue = 0;
                short firstShort = 0;
                short secondShort = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                T(header, parcel);
                            } else {
                                W(parcel, header, 4);
                                secondShort = (short) parcel.readInt();
                            }
                        } else {
                            W(parcel, header, 4);
                            firstShort = (short) parcel.readInt();
                        }
                    } else {
                        intValue = L(header, parcel);
                    }
                }
                o(end, parcel);
                return new ShortValues(intValue, firstShort, secondShort);
            }
            case 20: {
                int end = U(parcel);
                ListHolder listHolder = null;
                BytePair bytePair = null;
                ToggleExtension toggleExtension = null;
                FlaggedBytes flaggedBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    T(header, parcel);
                                } else {
                                    flaggedBytes = (FlaggedBytes) i(parcel, header, FlaggedBytes.CREATOR);
                                }
                            } else {
                                toggleExtension = (ToggleExtension) i(parcel, header, ToggleExtension.CREATOR);
                            }
                        } else {
                            bytePair = (BytePair) i(parcel, header, BytePair.CREATOR);
                        }
                    } else {
                        listHolder = (ListHolder) i(parcel, header, ListHolder.CREATOR);
                    }
                }
                o(end, parcel);
                return new ResponseBundle(listHolder, bytePair, toggleExtension, flaggedBytes);
            }
            case 21: {
                int end = U(parcel);
                NameHolder nameHolder = null;
                SingleExtension singleExtension = null;
                FlagOptionB flagOptionB = null;
                BooleanExtension booleanExtension = null;
                LongExtension longExtension = null;
                FlagExtension flagExtension = null;
                FlagHolder flagHolder = null;
                StringExtension stringExtension = null;
                FlagOptionA flagOptionA = null;
                ByteMatrixExtension byteMatrixExtension = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            nameHolder = (NameHolder) i(parcel, header, NameHolder.CREATOR);
                            break;
                        case '\u0003':
                            singleExtension = (SingleExtension) i(parcel, header, SingleExtension.CREATOR);
                            break;
                        case '\u0004':
                            flagOptionB = (FlagOptionB) i(parcel, header, FlagOptionB.CREATOR);
                            break;
                        case '\u0005':
                            booleanExtension = (BooleanExtension) i(parcel, header, BooleanExtension.CREATOR);
                            break;
                        case '\u0006':
                            longExtension = (LongExtension) i(parcel, header, LongExtension.CREATOR);
                            break;
                        case '\u0007':
                            flagExtension = (FlagExtension) i(parcel, header, FlagExtension.CREATOR);
                            break;
                        case '\b':
                            flagHolder = (FlagHolder) i(parcel, header, FlagHolder.CREATOR);
                            break;
                        case '\t':
                            stringExtension = (StringExtension) i(parcel, header, StringExtension.CREATOR);
                            break;
                        case '\n':
                            flagOptionA = (FlagOptionA) i(parcel, header, FlagOptionA.CREATOR);
                            break;
                        case 11:
                            byteMatrixExtension = (ByteMatrixExtension) i(parcel, header, ByteMatrixExtension.CREATOR);
                            break;
                        default:
                            T(header, parcel);
                            break;
                    }
                }
                o(end, parcel);
                return new ExtensionBundle(nameHolder, singleExtension, flagOptionB, booleanExtension, longExtension, flagExtension, flagHolder, stringExtension, flagOptionA, byteMatrixExtension);
            }
            case 22: {
                boolean value = false;
                int end = U(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (1 != ((char) header)) {
                        T(header, parcel);
                    } else {
                        value = G(header, parcel);
                    }
                }
                o(end, parcel);
                return new ToggleExtension(value);
            }
            case 23: {
                int end = U(parcel);
                byte[] first = null;
                byte[] second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            T(header, parcel);
                        } else {
                            second = f(header, parcel);
                        }
                    } else {
                        first = f(header, parcel);
                    }
                }
                o(end, parcel);
                return new BytePair(first, second);
            }
            case 24: {
                int end = U(parcel);
                byte[] bytes = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            T(header, parcel);
                        } else {
                            bytes = f(header, parcel);
                        }
                    } else {
                        flag = G(header, parcel);
                    }
                }
                o(end, parcel);
                return new FlaggedBytes(bytes, flag);
            }
            case 25: {
                int end = U(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                byte[] fourth = null;
                byte[] fifth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    if (fieldId != '\u0006') {
                                        T(header, parcel);
                                    } else {
                                        fifth = f(header, parcel);
                                    }
                                } else {
                                    fourth = f(header, parcel);
                                }
                            } else {
                                third = f(header, parcel);
                            }
                        } else {
                            second = f(header, parcel);
                        }
                    } else {
                        first = f(header, parcel);
                    }
                }
                o(end, parcel);
                return new KeyBytesBundle(first, second, third, fourth, fifth);
            }
            case 26: {
                int end = U(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    T(header, parcel);
                                } else {
                                    strings = k(header, parcel);
                                }
                            } else {
                                third = f(header, parcel);
                            }
                        } else {
                            second = f(header, parcel);
                        }
                    } else {
                        first = f(header, parcel);
                    }
                }
                o(end, parcel);
                return new AttestationBytes(first, second, third, strings);
            }
            case 27: {
                int end = U(parcel);
                int first = 0;
                String string = null;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                T(header, parcel);
                            } else {
                                second = L(header, parcel);
                            }
                        } else {
                            string = j(header, parcel);
                        }
                    } else {
                        first = L(header, parcel);
                    }
                }
                o(end, parcel);
                return new com.google.android.gms.fido.fido2.api.common.a_2(first, string, second);
            }
            case 28: {
                int end = U(parcel);
                String string = null;
                Boolean flag = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    T(header, parcel);
                                } else {
                                    thirdString = j(header, parcel);
                                }
                            } else {
                                secondString = j(header, parcel);
                            }
                        } else {
                            flag = H(header, parcel);
                        }
                    } else {
                        string = j(header, parcel);
                    }
                }
                o(end, parcel);
                return new com.google.android.gms.fido.fido2.api.common.b_2(string, flag, secondString, thirdString);
            }
            default: {
                int end = U(parcel);
                com.google.android.gms.fido.fido2.api.common.c_2 options = null;
                Uri uri = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                T(header, parcel);
                            } else {
                                bytes = f(header, parcel);
                            }
                        } else {
                            uri = (Uri) i(parcel, header, Uri.CREATOR);
                        }
                    } else {
                        options = (com.google.android.gms.fido.fido2.api.common.c_2) i(parcel, header, com.google.android.gms.fido.fido2.api.common.c_2.CREATOR);
                    }
                }
                o(end, parcel);
                return new CredentialHolder(options, uri, bytes);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (a) {
            case 0:
                return new ObservableParcelable[size];
            case 1:
                return new BooleanExtension[size];
            case 2:
                return new LongExtension[size];
            case 3:
                return new FlagExtension[size];
            case 4:
                return new FlagOptionA[size];
            case 5:
                return new StringExtension[size];
            case 6:
                return new ByteMatrixExtension[size];
            case 7:
                return new com.google.android.gms.fido.fido2.api.common.c_2[size];
            case 8:
                return new ComplexBundle[size];
            case 9:
                return new com.google.android.gms.fido.fido2.api.common.d_2[size];
            case 10:
                return new com.google.android.gms.fido.fido2.api.common.e[size];
            case 11:
                return new ClientData[size];
            case '\f':
                return new StringTriple[size];
            case '\r':
                return new ByteStringBundle[size];
            case 14:
                return new TokenBinding$TokenBindingStatus[size];
            case 15:
                return new StringPair[size];
            case 16:
                return new FlagOptionB[size];
            case 17:
                return new zzay[size];
            case 18:
                return new ListHolder[size];
            case 19:
                return new ShortValues[size];
            case 20:
                return new ResponseBundle[size];
            case 21:
                return new ExtensionBundle[size];
            case 22:
                return new ToggleExtension[size];
            case 23:
                return new BytePair[size];
            case 24:
                return new FlaggedBytes[size];
            case 25:
                return new KeyBytesBundle[size];
            case 26:
                return new AttestationBytes[size];
            case 27:
                return new com.google.android.gms.fido.fido2.api.common.a_2[size];
            case 28:
                return new com.google.android.gms.fido.fido2.api.common.b_2[size];
            default:
                return new CredentialHolder[size];
        }
    }
}
