package co.renlelor.helpers.cache;

import android.content.Context;

import co.renlelor.renlelorStar.models.CustomerSignature;

import io.realm.Realm;

/**
 * Keeps the one customer signature that was taken but not yet sent, through Realm, so that the next
 * arrival at the customer can send it again.
 */
public class CustomerSignatureHelper {

    private static CustomerSignatureHelper instance;

    private CustomerSignatureHelper() {
    }

    public static synchronized CustomerSignatureHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CustomerSignatureHelper();
        }
        return instance;
    }

    /**
     * The cached signature, or null when none waits to be sent.
     */
    public CustomerSignature getCustomerSignature() {
        Realm realm = Realm.getDefaultInstance();
        CustomerSignature signature = realm.where(CustomerSignature.class).findFirst();
        realm.close();
        return signature;
    }

    /**
     * Replaces the cached signature: every signature keeps the default primary key.
     */
    public void saveCustomerSignature(final CustomerSignature signature) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(signature);
            }
        });
        realm.close();
    }

    /**
     * Drops the cached signature once its delivery has been sent.
     */
    public void removeCustomerSignature() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(CustomerSignature.class);
            }
        });
        realm.close();
    }
}
