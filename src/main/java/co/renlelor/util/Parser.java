/*
 * Turns JSON text from the server into the app's model objects (AppData, Delivery, Route,
 * PickupRequest) and into maps of display-ready strings for statistics and wallet records.
 * parseAppData is the main entry point: it reads the star's own fields from the top-level object,
 * then the optional route, ongoing deliveries and pickup requests. Each nested structure goes to a
 * private helper, as in parseRoute to parseRoutePoints to parsePointDeliveries and parseAddress.
 * Required keys are read with getString or getJSONObject and throw JSONException, while optional
 * keys are checked with has() and given defaults such as "", 0 or null. Statistics and wallet maps
 * hold values already suffixed with units such as " Hours", " L.E" and " KM".
 */
package co.renlelor.util;

import android.util.Log;

import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.Address;
import co.renlelor.renlelorStar.app_context.data.Cod;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.PickupRequest;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.app_context.data.User;

import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, and no mutable state is kept between calls.
 */
public class Parser {

    /**
     * Tag passed to Log.d when parseAppData catches a JSONException.
     */
    private static final String LOG_TAG = "Parser";

    /**
     * Parses a String containing all application data.
     * If parsing fails part way, the fields parsed so far are kept and the rest stay {@code null}.
     *
     * @param data Application data, to be parsed, in string formatted.
     *
     * @return An <i>AppData</i> object containing all parsed data,
     * {@code null} if data is null or empty.
     *
     * @see AppData
     */
    public static final AppData parseAppData(String data) {
        // Null or empty input returns null rather than an AppData with every field null, so
        // callers have to check for null.
        if (data == null || data.isEmpty())
            return null;
        else {
            // Declared before the try block so they stay in scope for the constructor call after
            // an exception.
            User.Star starData = null;
            Route currentRoute = null;
            Delivery[] onGoingDeliveries = null;
            PickupRequest[] onGoingPickupRequests = null;
            try {
                JSONObject appDataJson = new JSONObject(data);
                // The star's fields are read from the top level of the same object, not from a
                // nested key. Because this runs first, a missing star field leaves all four values
                // null.
                starData = parseStarData(appDataJson);
                // Route, deliveries and pickup requests are each optional, and an absent key
                // leaves its value null. A present but malformed value throws and skips every
                // later step: a bad route means deliveries and pickup requests are not parsed even
                // if they are valid.
                if (appDataJson.has("route"))
                    currentRoute = parseRoute(appDataJson.getJSONObject("route"));
                if (appDataJson.has("onGoingDeliveries"))
                    onGoingDeliveries = parseDeliveries(appDataJson.getJSONArray("onGoingDeliveries"));
                if(appDataJson.has("onGoingPickupRequests"))
                    onGoingPickupRequests = parsePickupRequests(appDataJson.getJSONArray("onGoingPickupRequests"));
            } catch (JSONException e) {
                // The error is only logged. The caller still gets an AppData, so the return value
                // alone cannot show whether a null field was absent or failed to parse.
                Log.d(LOG_TAG, "Error while app data result!\n" + e.getMessage());
            }
            return new AppData(starData, currentRoute, onGoingDeliveries, onGoingPickupRequests);
        }
    }

    /**
     * Parses a list of maps. Each map represents a star's statistics.
     *
     * @param statsData a String in JSON formatted, contains star statistics.
     *
     * @return A list of HashMap Objects. Each HashMap object contain the following entries:
     * <p>
     * - key: "title", value: statistics title, either day or week.<p>
     * - key: "numberOfDeliveries", value: number of deliveries of a specific week or day <p>
     * - key: "workingHours", value: working hours in the week or day<p>
     * - key: "idleWorkingHours", value: number of idle working hours<p>
     * - key: "salary", value: star's salary for the specific week or day<p>
     * - key:"idleHoursSalary", value: salary from idle working hours, extra payment<p>
     * - key: "totalSalary", value: total salary for a specific week or day, (idle working hours
     * salary + salary) <p>
     * - key: "totalDistance", value: star's total traversed distance in a specific week or day<p>
     *
     * @throws Exception if statsData is not valid JSON or lacks the daily or weekly statistics.
     */
    public static ArrayList<Map<String, String>> parseStarStatistics(String statsData) throws Exception {
        ArrayList<Map<String, String>> starStatistics = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(statsData);
        // Both arrays must be present. If either key is missing, a plain Exception is thrown even
        // when the other array has entries.
        if (jsonObject.has("starDailyStatistics") &&
                jsonObject.has("starWeeklyStatistics")
        ) {
            // Daily entries are appended first and weekly ones after, each group in array order,
            // so the list can only be split by each map's "title" value where one exists.
            JSONArray starDailyStatistics = jsonObject.getJSONArray("starDailyStatistics");
            int dayStatisticsSize = starDailyStatistics.length();
            for (int i = 0; i < dayStatisticsSize; i++)
                starStatistics.add(parseDayStatisticsObject(starDailyStatistics.getJSONObject(i)));
            JSONArray starWeeklyStatistics = jsonObject.getJSONArray("starWeeklyStatistics");
            int weekStatisticsSize = starWeeklyStatistics.length();
            for (int i = 0; i < weekStatisticsSize; i++)
                starStatistics.add(parseWeekStatisticsObject(starWeeklyStatistics.getJSONObject(i)));
        } else
            throw new Exception("Error in parsing data");
        return starStatistics;
    }

    /**
     * Expects the whole input to be a JSON array of record objects and returns one map per record
     * in the same order. An empty array gives an empty list, and a non-object element makes
     * getJSONObject throw.
     */
    public static ArrayList<Map<String, String>> parseStarWallet(String cashMoneyRecordsData) throws JSONException {
        ArrayList<Map<String, String>> records = new ArrayList<>();
        Map<String, String> record;
        JSONArray cashMoneyRecords = new JSONArray(cashMoneyRecordsData);
        int recordsSize = cashMoneyRecords.length();
        for (int i = 0; i < recordsSize; i++) {
            record = parseCashMoneyRecord(cashMoneyRecords.getJSONObject(i));
            records.add(record);
        }
        return records;
    }

    /**
     * Null is rejected up front with an IllegalArgumentException that carries no message. Any
     * other text is parsed as a JSON object and passed to the overload below.
     */
    public static Delivery parseDelivery(String deliveryData) throws JSONException {
        if (deliveryData == null)
            throw new IllegalArgumentException();
        return parseDelivery(new JSONObject(deliveryData));
    }

    /**
     * Required keys are _id, type, trackingNumber, state, isSameDay, sender, receiver, the
     * receiver's phone and pickupAddress; a missing or wrong-typed one throws JSONException.
     * notes, cod and dropOffAddress are optional and default to "", null and null.
     */
    public static Delivery parseDelivery(JSONObject deliveryObject) throws JSONException {
        String id = deliveryObject.getString("_id");
        String type = deliveryObject.getString("type");
        String trackingNumber = deliveryObject.getString("trackingNumber");
        String state = deliveryObject.getString("state");
        String notes = "";
        if (deliveryObject.has("notes"))
            notes = deliveryObject.getString("notes");
        boolean isSameDay = deliveryObject.getBoolean("isSameDay");
        JSONObject senderJson = deliveryObject.getJSONObject("sender");
        // Both the sender's name and phone are required, unlike the receiver's name.
        String senderName = senderJson.getString("name");
        String senderPhone = senderJson.getString("phone");
        User sender = new User(senderName, senderPhone);
        JSONObject receiverJson = deliveryObject.getJSONObject("receiver");
        // A single "name" key is preferred. Otherwise firstName and lastName are joined with a
        // space only when both exist, so firstName "X" and lastName "Y" give "X Y". With neither
        // form the name stays empty.
        String receiverName = "";
        if (receiverJson.has("name"))
            receiverName = receiverJson.getString("name");
        else if (receiverJson.has("firstName") &&
                receiverJson.has("lastName")
        ) {
            receiverName = receiverJson.getString("firstName");
            receiverName = receiverName + " " + receiverJson.getString("lastName");
        }
        String receiverPhone = receiverJson.getString("phone");
        User receiver = new User(receiverName, receiverPhone);
        Cod cod = null;
        if (deliveryObject.has("cod")) {
            JSONObject codJson = deliveryObject.getJSONObject("cod");
            // When cod is present its amount is required, and it goes through MathUtils.roundUpTo
            // with 3 before the Cod is built.
            double amount = MathUtils.roundUpTo(codJson.getDouble("amount"), 3);
            cod = new Cod(amount);
        }
        Address pickupAddress = parseAddress(deliveryObject.getJSONObject("pickupAddress"));
        Address dropOffAddress = null;
        if (deliveryObject.has("dropOffAddress"))
            dropOffAddress = parseAddress(deliveryObject.getJSONObject("dropOffAddress"));
        // The sixth constructor argument is the constant 0 here; it is not read from the JSON.
        return new Delivery(
                id,
                cod,
                type,
                trackingNumber,
                notes,
                0,
                isSameDay,
                sender,
                receiver,
                pickupAddress,
                dropOffAddress,
                state
        );
    }

    /**
     * Returns an array the same length as the input, in the same order. The first element that
     * fails throws and discards the rest, which inside parseAppData leaves onGoingDeliveries null.
     */
    public static Delivery[] parseDeliveries(JSONArray deliveries) throws JSONException {
        Delivery[] starDeliveries = new Delivery[deliveries.length()];
        JSONObject deliveryObject = null;
        for (int i = 0; i < starDeliveries.length; i++) {
            deliveryObject = deliveries.getJSONObject(i);
            starDeliveries[i] = parseDelivery(deliveryObject);
        }
        return starDeliveries;
    }

    /**
     * All five keys are required and the name is built as firstName, a space, then lastName. The
     * User.Star constructor takes phone before email, the reverse of the order they are read in.
     */
    private static User.Star parseStarData(JSONObject jsonObject) throws JSONException {
        String starName = jsonObject.getString("firstName") + " " + jsonObject.getString("lastName");
        String starEmail = jsonObject.getString("email");
        String starPhone = jsonObject.getString("phone");
        String starAvailabilityState = jsonObject.getString("availabilityState");
        boolean isVerified = jsonObject.getBoolean("isVerified");
        return new User.Star(starName, starPhone, starEmail, starAvailabilityState, isVerified);
    }

    private static Address parseAddress(JSONObject addressObjectInfo) throws JSONException {
        // The location is not read from the JSON; a fixed point is used instead.
        String firstLine = addressObjectInfo.getString("firstLine");
        // Only firstLine is required. secondLine, floor and apartment default to an empty string,
        // so Address never receives null for them from this method.
        String secondline = "";
        if (addressObjectInfo.has("secondLine"))
            secondline = addressObjectInfo.getString("secondLine");
        String floor = "";
        if (addressObjectInfo.has("floor"))
            floor = addressObjectInfo.getString("floor");
        String apartment = "";
        if (addressObjectInfo.has("apartment"))
            apartment = addressObjectInfo.getString("apartment");
        LatLng location = new LatLng(30.0594838, 31.2235514);
        return new Address(
                firstLine, secondline, floor, apartment, location
        );
    }

    /**
     * The shared statistic keys are filled first, then "title" is added only when createdAt holds
     * a $date value. If either level is missing, the map is returned without a "title" key.
     */
    private static Map<String, String> parseDayStatisticsObject(JSONObject dayStatistics) throws JSONException {
        Map<String, String> statisticsEntry = new HashMap<>();
        parseStatisticsObject(dayStatistics, statisticsEntry);
        if (!dayStatistics.has("createdAt"))
            return statisticsEntry;
        JSONObject createdAt = dayStatistics.getJSONObject("createdAt");
        if (!createdAt.has("$date"))
            return statisticsEntry;
        // $date is read as epoch milliseconds and formatted with the pattern MM/dd/yyyy by a
        // SimpleDateFormat that uses the default time zone and locale.
        long timeInMillis = createdAt.getLong("$date");
        String title = "Day " + new SimpleDateFormat("MM/dd/yyyy").format(new Date(timeInMillis));
        statisticsEntry.put("title", title);
        return statisticsEntry;
    }

    private static Map<String, String> parseWeekStatisticsObject(JSONObject weekStatistics) throws JSONException {
        Map<String, String> statisticsEntry = new HashMap<>();
        parseStatisticsObject(weekStatistics, statisticsEntry);
        // A missing _id leaves the entry without a "title". When _id is present it must be an
        // object, or getJSONObject throws.
        if (!weekStatistics.has("_id"))
            return statisticsEntry;
        JSONObject id = weekStatistics.getJSONObject("_id");
        // A missing week or year falls back to 0, so an _id of {week: 12} gives "Week #12, Year
        // 0".
        String title = "Week #" + ((id.has("week")) ? (id.getInt("week")) : 0);
        title += ", Year " + ((id.has("year")) ? (id.getInt("year")) : 0);
        statisticsEntry.put("title", title);
        return statisticsEntry;
    }

    /**
     * Writes seven keys into the caller's map but never "title", which the day and week wrappers
     * add afterwards. An absent source key counts as 0, and the doubles print through
     * Double.toString, so a missing totalWorkingHours shows as "0.0 Hours".
     */
    private static void parseStatisticsObject(
            JSONObject statisticsObject, Map<String, String> statisticsEntry
    ) throws JSONException {
        // Source keys differ from output keys: totalWorkingHours feeds "workingHours", idleHours
        // feeds "idleWorkingHours" and distance feeds "totalDistance".
        int numberOfDeliveries = (statisticsObject.has("numberOfDeliveries")) ?
                statisticsObject.getInt("numberOfDeliveries") :
                0;
        double workingHours = (statisticsObject.has("totalWorkingHours")) ?
                MathUtils.roundUpTo(statisticsObject.getDouble("totalWorkingHours"), 3) :
                0;
        double idleWorkingHours = (statisticsObject.has("idleHours")) ?
                MathUtils.roundUpTo(statisticsObject.getDouble("idleHours"), 3) :
                0;
        double salary = (statisticsObject.has("salary")) ?
                MathUtils.roundUpTo(statisticsObject.getDouble("salary"), 3) :
                0;
        // The idle salary is derived, not read. idleHours 2 gives roundUpTo(15 * 2.0 = 30.0, 3),
        // and the total adds salary to that result with no further roundUpTo call.
        double idleHoursSalary = MathUtils.roundUpTo(15 * idleWorkingHours, 3);
        double totalSalary = salary + idleHoursSalary;
        // Distance is the only double here that is not passed through roundUpTo.
        double totalDistance = (statisticsObject.has("distance")) ?
                statisticsObject.getDouble("distance") :
                0;
        // numberOfDeliveries is an int, so 3 becomes "3 Delivery" with no decimal part, unlike the
        // other entries.
        statisticsEntry.put("numberOfDeliveries", numberOfDeliveries + " Delivery");
        statisticsEntry.put("workingHours", workingHours + " Hours");
        statisticsEntry.put("idleWorkingHours", idleWorkingHours + " Hours");
        statisticsEntry.put("salary", salary + " L.E");
        statisticsEntry.put("idleHoursSalary", idleHoursSalary + " L.E");
        statisticsEntry.put("totalSalary", totalSalary + " L.E");
        statisticsEntry.put("totalDistance", totalDistance + " KM");
    }

    private static Map<String, String> parseCashMoneyRecord(
            JSONObject cashMoneyRecordObject
    ) throws JSONException {
        // Every key is optional: amount defaults to 0, giving "0.0 L.E", and src and business
        // default to "". When business is present it must be an object with a name, or
        // getJSONObject or getString throws.
        double amount = (cashMoneyRecordObject.has("amount")) ?
                MathUtils.roundUpTo(cashMoneyRecordObject.getDouble("amount"), 3) :
                0;
        String business = (cashMoneyRecordObject.has("business")) ?
                cashMoneyRecordObject.getJSONObject("business").getString("name") :
                "";
        String src = (cashMoneyRecordObject.has("src")) ?
                cashMoneyRecordObject.getString("src") :
                "";
        // The business name is stored under "businessName", not "business".
        Map<String, String> cashMoneyEntry = new HashMap<>();
        cashMoneyEntry.put("amount", amount + " L.E");
        cashMoneyEntry.put("src", src);
        cashMoneyEntry.put("businessName", business);


        return cashMoneyEntry;
    }

    /**
     * Every field here is required, including both point arrays and the supporter's name and
     * phone. A missing one throws, and parseAppData catches it and leaves the route null.
     */
    private static Route parseRoute(JSONObject routeJson) throws JSONException {
        String routeId = routeJson.getString("_id");
        JSONObject supporter = routeJson.getJSONObject("supporter");
        String supportName = supporter.getString("name");
        String supportPhone = supporter.getString("phone");
        User supportUser = new User(supportName, supportPhone);
        Route.Point[] activePoints = parseRoutePoints(routeJson.getJSONArray("activePoints"));
        Route.Point[] donePoints = parseRoutePoints(routeJson.getJSONArray("donePoints"));
        // The delivery count comes from the numberOfDeliveries key, not from counting the
        // deliveries in the points.
        int numberOfDelivery = routeJson.getInt("numberOfDeliveries");
        String state = routeJson.getString("state");

        return new Route(
                routeId, activePoints, donePoints, state, numberOfDelivery, supportUser
        );
    }

    private static Map<String, String> parseSupporterObject(JSONObject supporter) throws JSONException {
        Map<String, String> supporterMap;
        String name = (supporter.has("name")) ? supporter.getString("name") : "";
        String phone = (supporter.has("phone")) ? supporter.getString("phone") : "";
        supporterMap = new HashMap<>();
        supporterMap.put("supporterName", name);
        supporterMap.put("supporterPhone", phone);
        return supporterMap;
    }

    /**
     * Builds one Route.Point per element, in order. Each point needs id (not _id), type,
     * deliveries, address, isConfirmed and a contactPerson with name, phone and type;
     * pickupRequestIds is optional.
     */
    private static Route.Point[] parseRoutePoints(JSONArray routePointsJson) throws JSONException {
        Route.Point[] points = new Route.Point[routePointsJson.length()];

        JSONObject   pointJson;
        String       id;
        String       type;
        Route.Point.Delivery[] pointDeliveries;
        String[]     pickupRequestsId = null;
        Address      address;
        boolean      isConfirmed;
        JSONObject contactPerson;
        User.ContactPerson  pointContactPerson;
        for (int i = 0; i < points.length; i++) {
            // Reset on each pass because the variable is declared outside the loop. Without it, a
            // point lacking pickupRequestIds would reuse the previous point's array instead of
            // getting null.
            pickupRequestsId = null;
            pointJson = routePointsJson.getJSONObject(i);
            id = pointJson.getString("id");
            type = pointJson.getString("type");
            pointDeliveries = parsePointDeliveries(pointJson.getJSONArray("deliveries"));
            if(pointJson.has("pickupRequestIds")) {
                JSONArray ids = pointJson.getJSONArray("pickupRequestIds");
                // Copies the ids into a String array of the same length and order. An empty JSON
                // array yields an empty array, not null.
                pickupRequestsId = new String[ids.length()];
                for(int c=0; c<ids.length(); c++)
                    pickupRequestsId[c] = ids.getString(c);
            }
            // The address goes through parseAddress, so its location is set there rather than read
            // from this point's JSON.
            address = parseAddress(pointJson.getJSONObject("address"));
            isConfirmed = pointJson.getBoolean("isConfirmed");
            contactPerson = pointJson.getJSONObject("contactPerson");
            pointContactPerson = new User.ContactPerson(
                    contactPerson.getString("name"),
                    contactPerson.getString("phone"),
                    contactPerson.getString("type")
            );
            points[i] = new Route.Point(
                    id, type, address, pointDeliveries, pickupRequestsId, isConfirmed, pointContactPerson
            );
        }
        return points;
    }

    /**
     * @throws JSONException if an entry is malformed or misses a required field
     */
    private static Route.Point.Delivery[] parsePointDeliveries(
            JSONArray deliveryArray
    ) throws JSONException {
        // Each delivery needs _id, type and trackingNumber. cod is optional, but when present it
        // must contain amount.
        Route.Point.Delivery[] deliveries = new Route.Point.Delivery[deliveryArray.length()];

        JSONObject deliveryJson;
        String     id;
        String     type;
        String     trackingNumber;
        Cod        cod = null;
        for (int i = 0; i < deliveries.length; i++) {
            // cod is declared outside the loop, so it is cleared each pass. Otherwise a delivery
            // without cod would carry the previous delivery's Cod object.
            cod = null;
            deliveryJson = deliveryArray.getJSONObject(i);
            id = deliveryJson.getString("_id");
            type = deliveryJson.getString("type");
            trackingNumber = deliveryJson.getString("trackingNumber");
            /* add parsed cod if delivery has one */
            if (deliveryJson.has("cod")) {
                double amount = deliveryJson.getJSONObject("cod").getDouble("amount");
                // Uses the same roundUpTo call with 3 that parseDelivery applies to cod amounts.
                amount = MathUtils.roundUpTo(amount, 3);
                cod = new Cod(amount);
            }
            deliveries[i] = new Route.Point.Delivery(id, type, trackingNumber, cod);
        }
        return deliveries;
    }

    /**
     * @throws JSONException if an entry is malformed or misses a required field
     */
    private static PickupRequest[] parsePickupRequests(JSONArray pickupRequestsJson) throws JSONException {
        // Only _id and state are read from each request, and other keys are ignored. An empty
        // array yields an empty PickupRequest array.
        PickupRequest[] pickupRequests = new PickupRequest[pickupRequestsJson.length()];

        JSONObject pickupRequestJson;
        String id;
        String state;
        for (int i = 0; i < pickupRequests.length; i++) {
            pickupRequestJson = pickupRequestsJson.getJSONObject(i);
            id = pickupRequestJson.getString("_id");
            state = pickupRequestJson.getString("state");
            pickupRequests[i] = new PickupRequest(id, state);
        }
        return pickupRequests;
    }
}
