// Stand-in for the device's "AndroidKeyStore" security provider, serving only what
// FingerprintAuthenticator.startAuthentication asks of it: KeyStore.getInstance("AndroidKeyStore")
// (keys by alias) and KeyGenerator.getInstance("AES", "AndroidKeyStore"), which takes a
// KeyGenParameterSpec and keeps its key under the spec's alias. It hands the work on to the JDK: a
// PKCS12 key store held in memory and the JDK's AES key generator. A test registers it
// (Security.addProvider), as a device provides it.
package keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.Enumeration;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreProvider extends Provider {
    /** The keys of every AndroidKeyStore instance, as one store on a device; loading keeps them. */
    static final KeyStore KEYS;
    /** The device store takes no password; the JDK store gets this one. */
    static final char[] PASSWORD = new char[0];

    static {
        try {
            KEYS = KeyStore.getInstance("PKCS12");
            KEYS.load(null, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "AndroidKeyStore stand-in on the JDK's key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * A non-null stream is ignored here, whereas AndroidKeyStore throws
         * IllegalArgumentException for it.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
        @Override public Key engineGetKey(String alias, char[] password) { return call(() -> KEYS.getKey(alias, PASSWORD)); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException { KEYS.setKeyEntry(alias, key, PASSWORD, chain); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) throws KeyStoreException { KEYS.deleteEntry(alias); }
        @Override public Enumeration<String> engineAliases() { return call(KEYS::aliases); }
        @Override public boolean engineContainsAlias(String alias) { return call(() -> KEYS.containsAlias(alias)); }
        @Override public int engineSize() { return call(KEYS::size); }
        @Override public boolean engineIsKeyEntry(String alias) { return call(() -> KEYS.isKeyEntry(alias)); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return call(() -> KEYS.getCreationDate(alias)); }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            spec = (KeyGenParameterSpec) params;
        }

        @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException("KeyGenParameterSpec required"); }
        @Override protected void engineInit(int keysize, SecureRandom random) { throw new UnsupportedOperationException("KeyGenParameterSpec required"); }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) throw new IllegalStateException("not initialised");
            return call(() -> {
                KeyGenerator jdk = KeyGenerator.getInstance("AES");
                // Only the spec's key size and alias are used. Its purposes, block modes, padding
                // and user-authentication requirement are not enforced, so unlike on
                // AndroidKeyStore the key works at once for any cipher use. Its getEncoded also
                // gives the key bytes, where an AndroidKeyStore key gives null.
                jdk.init(spec.getKeySize() > 0 ? spec.getKeySize() : 128);
                SecretKey key = jdk.generateKey();
                KEYS.setKeyEntry(spec.getKeystoreAlias(), key, PASSWORD, null);
                return key;
            });
        }
    }

    private interface Call<T> {
        T run() throws Exception;
    }

    private static <T> T call(Call<T> call) {
        try {
            return call.run();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
