/*
 * Each time Firebase issues a new registration token, onTokenRefresh reads it from
 * FirebaseInstanceId and writes it to logcat at debug level; this code does not store or send it.
 */
package iti.santzone;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyAndroidFirebaseInstanceIdService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        //Displaying token on logcat
        Log.d("MyAndroidFCMIIDService", "Refreshed token: " + refreshedToken);
    }
}
