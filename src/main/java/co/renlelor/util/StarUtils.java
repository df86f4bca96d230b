/*
 * Sends named Meteor server methods over DDP on behalf of the logged-in user and reports replies
 * through a ResultListener. Almost every public method first calls canPerformOperation, then
 * builds an Object[] of positional arguments and hands it to doMeteorMethodCall, which forwards it
 * to the shared MeteorSingleton instance. Replies arrive asynchronously on the listener passed in.
 * Where null is passed instead, the reply is discarded. All session state lives in
 * MeteorSingleton, so an instance must be created, connected and logged in before any method but
 * isLoggedIn is used; otherwise a checked exception is thrown before anything is sent.
 */
package co.renlelor.util;

import android.util.Log;

import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;

import com.google.android.gms.maps.model.LatLng;

import im.delight.android.ddp.MeteorSingleton;
import im.delight.android.ddp.ResultListener;

import org.json.JSONException;

public class StarUtils {

    /**
     * Used only by the logging in logout's callback.
     */
    private static final String LOG_TAG = "StarUtils";

    /**
     * Returns false instead of throwing when no instance exists, because && short-circuits and
     * getInstance is reached only after hasInstance is true. Unlike canPerformOperation, it
     * ignores whether the connection is up.
     */
    public static boolean isLoggedIn() {
        return MeteorSingleton.hasInstance() && MeteorSingleton.getInstance().isLoggedIn();
    }

    /**
     * Chooses one of two server methods from the flag. True sends star.goOnline and false sends
     * star.goOffline, each with the current user id as the only argument.
     */
    public static void updateAvailabilityState(boolean isAvailable, ResultListener res)
            throws InstanceNotCreatedException, NotLoggedInException, NotConnectedToServerException {
        // Must run before getUserId below, so the id is only read from an instance that exists, is
        // connected and is logged in.
        canPerformOperation();
        String userId = MeteorSingleton.getInstance().getUserId();
        if (isAvailable)
            doMeteorMethodCall("star.goOnline", new Object[]{userId}, res);
        else
            doMeteorMethodCall("star.goOffline", new Object[]{userId}, res);
    }

    /**
     * The null listener means neither success nor a server error is reported back to the caller.
     */
    public static void setStarStateToBusy()
            throws InstanceNotCreatedException, NotLoggedInException, NotConnectedToServerException {
        canPerformOperation();
        String userId = MeteorSingleton.getInstance().getUserId();
        doMeteorMethodCall("star.goBusy", new Object[]{userId}, null);
    }

    public static void getStarAppInfo(ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        canPerformOperation();
        String userId = MeteorSingleton.getInstance().getUserId();
        doMeteorMethodCall("star.getStarAppInfo", new Object[]{userId}, res);
    }

    /**
     * Shared by the three deposit entry points, which differ only in the server method name.
     * Arguments go in the order userId, value, depositTo.
     */
    private static void depositCall(String methodName, double value, String depositTo, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        canPerformOperation();
        String userId = MeteorSingleton.getInstance().getUserId();
        doMeteorMethodCall(methodName, new Object[]{userId, value, depositTo}, res);
    }

    public static void depositFawryCach(double value, String depositTo, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        depositCall("star.depositFawryCash", value, depositTo, res);
    }

    public static void depositCIBCach(double value, String depositTo, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        depositCall("star.depositCibCash", value, depositTo, res);
    }

    public static void depositRenlelorOfficeCash(double value, String depositTo, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        depositCall("star.depositRenlelorOfficeCash", value, depositTo, res);
    }

    /**
     * The null check runs before canPerformOperation, so a missing id raises
     * IllegalArgumentException even when offline or logged out. Here the delivery id comes first
     * and the user id second, unlike the star.* calls, which lead with the user id.
     */
    public static void deliveryAccepted(String deliveryID, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        if (deliveryID == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        String userId = MeteorSingleton.getInstance().getUserId();
        doMeteorMethodCall("delivery.deliveryAccepted", new Object[]{deliveryID, userId}, res);
    }

    /**
     * Both deliveryID and exceptionType must be non-null. They are sent as [deliveryID, userId,
     * exceptionType].
     */
    public static void deliveryExcepted(String deliveryID, String exceptionType, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException, JSONException {
        if (deliveryID == null || exceptionType == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        String userId = MeteorSingleton.getInstance().getUserId();
        doMeteorMethodCall("delivery.deliveryExcepted", new Object[]{deliveryID, userId, exceptionType}, res);
    }

    /**
     * Delegates with hardCopyReceptionNo set to null, so the server still receives six positional
     * arguments with a null last slot.
     */
    public static void pointDone(String routeId, String pointID, String[] deliveryIds, String deliverySignature,
                                 String[] confirmationPhotos, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        pointDone(routeId, pointID, deliveryIds, deliverySignature, confirmationPhotos, null, res);
    }

    /**
     * Only deliveryIds and pointID are checked. routeId, the signature and the photos may be null
     * and are passed through unchanged. No user id is sent.
     */
    public static void pointDone(String routeId, String pointID, String[] deliveryIds, String deliverySignature,
                                 String[] confirmationPhotos, String hardCopyReceptionNo, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        if (deliveryIds == null || pointID == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        doMeteorMethodCall("route.donePoint",
                new Object[]{routeId, pointID, deliveryIds, deliverySignature,
                        confirmationPhotos, hardCopyReceptionNo}, res);
    }

    /**
     * Both ids are required. They are sent as [routePointId, routeId], point id first.
     */
    public static void activatePoint(String routePointId, String routeId, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        if (routePointId == null || routeId == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        doMeteorMethodCall("route.activatePoint", new Object[]{routePointId, routeId}, res);
    }

    /**
     * No listener is given, so a failed token update is never reported. The token itself is not
     * checked for null.
     */
    public static void sendRegistrationToServer(String token)
            throws InstanceNotCreatedException, NotLoggedInException, NotConnectedToServerException {
        canPerformOperation();
        String userId = MeteorSingleton.getInstance().getUserId();
        doMeteorMethodCall("star.updateRegistrationToken", new Object[]{userId, token}, null);
    }

    /**
     * latLng must be non-null, since its fields are read. The position goes as a two-element array
     * in latitude, longitude order; for example (30.0, 31.2) is sent as [30.0, 31.2].
     */
    public static void updateCurrentLocation(LatLng latLng)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        canPerformOperation();
        String userId = MeteorSingleton.getInstance().getUserId();
        doMeteorMethodCall("star.updateCurrentLocation",
                new Object[]{userId, new double[]{latLng.latitude, latLng.longitude}}, null);
    }

    public static void getStarStatistics(ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        canPerformOperation();
        String userId = MeteorSingleton.getInstance().getUserId();
        doMeteorMethodCall("star.getProfileStatistics", new Object[]{userId}, res);
    }

    public static void getStarWallet(ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        canPerformOperation();
        String userId = MeteorSingleton.getInstance().getUserId();
        doMeteorMethodCall("star.getStarWalletContent", new Object[]{userId}, res);
    }

    /**
     * The route id is the only argument; no user id is sent, so the server must tell who is
     * accepting some other way.
     */
    public static void acceptRoute(String routId, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        if (routId == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        doMeteorMethodCall("route.acceptRoute", new Object[]{routId}, res);
    }

    /**
     * Mirrors acceptRoute with the same single-argument shape.
     */
    public static void rejectRoute(String routId, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        if (routId == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        doMeteorMethodCall("route.rejectRoute", new Object[]{routId}, res);
    }

    public static void getDeliveryDetails(String deliveryID, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        if (deliveryID == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        doMeteorMethodCall("delivery.getDeliveryDetails", new Object[]{deliveryID}, res);
    }

    /**
     * The user id is read inline, after canPerformOperation has confirmed login. Arguments are
     * [deliveryIds, userId].
     */
    public static void arrivedAtBusiness(String[] deliveryIds, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException{
        if (deliveryIds == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        doMeteorMethodCall("delivery.arrivedAtBusiness",
                new Object[]{deliveryIds, MeteorSingleton.getInstance().getUserId()}, res);
    }

    /**
     * Takes an array of pickup ids, while didNotFindBusiness below takes a single id.
     */
    public static void didFindBusiness(String[] pickupsIds, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        if (pickupsIds == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        doMeteorMethodCall("pickupRequest.startReceiving", new Object[]{pickupsIds}, res);
    }

    public static void didNotFindBusiness(String pickupId, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        if (pickupId == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        doMeteorMethodCall("pickupRequest.markAsfailed", new Object[]{pickupId}, res);
    }

    public static void arrivedAtCustomer(String[] deliveryIds, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        if (deliveryIds == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        doMeteorMethodCall("delivery.arrivedAtCustomer", new Object[]{deliveryIds}, res);
    }

    /**
     * No null checks here, unlike pointDone, so any argument may be null and is sent as-is. There
     * is no hardCopyReceptionNo slot, so only five arguments are sent.
     */
    public static void confirmPickupPoint(String routeId, String pointId, String[] deliveryIds,
                                          String deliverySignature, String[] confirmationPhotos, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        canPerformOperation();
        doMeteorMethodCall("route.confirmPickupPoint",
                new Object[]{routeId, pointId, deliveryIds,
                        deliverySignature, confirmationPhotos}, res);
    }

    public static void confirmDropOffPoint(String routeId, String pointId, String[] deliveryIds,
                                           String deliverySignature, String[] confirmationPhotos, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        canPerformOperation();
        doMeteorMethodCall("route.confirmDropOffPoint",
                new Object[]{routeId, pointId, deliveryIds,
                        deliverySignature, confirmationPhotos}, res);
    }


    public static void pickupRequestArrivedAtBusiness(String[] pickupsIds, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        if (pickupsIds == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        doMeteorMethodCall("pickupRequest.arrivedAtBusiness", new Object[]{pickupsIds}, res);
    }

    public static void pickupRequestArrivedAtWarehouse(String[] pickupsIds, ResultListener res)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        if (pickupsIds == null) {
            throw new IllegalArgumentException();
        }
        canPerformOperation();
        doMeteorMethodCall("pickupRequest.arrivedAtWarehouse", new Object[]{pickupsIds}, res);
    }

    /**
     * Calls the instance's logout directly rather than going through doMeteorMethodCall. The
     * outcome is only written to the log, and the caller is never told whether it worked.
     */
    public static void logout()
            throws InstanceNotCreatedException, NotLoggedInException, NotConnectedToServerException {
        canPerformOperation();
        MeteorSingleton.getInstance().logout(new ResultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(LOG_TAG, "Logged out successfully.");
            }

            @Override
            public void onError(String error, String reason, String details) {
                // Only the error code is logged; reason and details are dropped.
                Log.d(LOG_TAG, error);
            }
        });
    }

    /**
     * Unlike the other star.* calls, the user id comes from the caller rather than from the
     * current session.
     */
    public static void getStarBagContents(String starUserId, ResultListener resultListener)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        canPerformOperation();
        doMeteorMethodCall("star.bag", new Object[]{starUserId}, resultListener);
    }

    /**
     * Does no checking itself; every caller in this class runs canPerformOperation first.
     */
    private static void doMeteorMethodCall(String methodName, Object[] params, ResultListener resultListener)
            throws InstanceNotCreatedException, NotLoggedInException, NotConnectedToServerException {
        MeteorSingleton.getInstance().call(methodName, params, resultListener);
    }

    // Throws unless a Meteor instance exists, is connected and has a logged-in user
    private static void canPerformOperation()
            throws InstanceNotCreatedException, NotLoggedInException, NotConnectedToServerException {
        // Checks run in the order instance, connection, login, so the first failing one decides
        // the exception. For example, an instance that is both disconnected and logged out yields
        // NotConnectedToServerException. hasInstance must come first because the later checks call
        // getInstance.
        if (!MeteorSingleton.hasInstance()) {
            throw new InstanceNotCreatedException("Please create Meteor instance first.");
        }
        if (!MeteorSingleton.getInstance().isConnected()) {
            throw new NotConnectedToServerException();
        }
        if (!MeteorSingleton.getInstance().isLoggedIn()) {
            throw new NotLoggedInException("Please log in first!");
        }
    }
}
