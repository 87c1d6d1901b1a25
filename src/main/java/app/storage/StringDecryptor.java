/*
 * A contract for turning an encrypted string into its plain form.
 */
package app.storage;

public interface StringDecryptor {
    String decrypt(String encrypted);
}
