/*
 * Backend stand-in's state (the courier's Meteor server can't be had here): stars, routes,
 * deliveries and pickup requests held in memory, loaded from the seed file backend-seed.json, and
 * the DDP methods the app calls, which move that state the way a route goes on. Wallet, bag and
 * statistics are computed from the deliveries, deposits and recorded days held.
 */
package co.renlelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class Courier {

    /** A Meteor.Error: the error code and the reason the app shows. */
    public static class MethodError extends Exception {
        final String error;

        MethodError(String error, String reason) {
            super(reason);
            this.error = error;
        }
    }

    /** Delivery and pickup request states after which nothing happens to them on a route. */
    private static final List<String> FINAL = Arrays.asList("Cancelled", "Exception", "Delivered", "Failed", "In warehouse");

    private final JsonObject seed;
    /**
     * Maps each login token to its user id, in memory only; a resume looks the token up here with
     * no expiry check, whereas Meteor keeps hashed tokens on the user document and refuses expired
     * ones.
     */
    private final Map<String, String> tokens = new HashMap<>();
    private JsonObject state;

    public Courier(JsonObject seed) {
        this.seed = seed;
        reset();
    }

    public static Courier fromSeed() {
        try (Reader reader = new InputStreamReader(
                Courier.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            return new Courier(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Goes back to the seed data and forgets every login. */
    public synchronized void reset() {
        state = seed.deepCopy();
        tokens.clear();
    }

    // ------------------------------------------------------------------ accounts

    synchronized JsonObject login(JsonObject request) throws MethodError {
        JsonObject user;
        if (request.has("resume")) {
            String userId = tokens.get(request.get("resume").getAsString());
            if (userId == null) {
                throw new MethodError("403", "You've been logged out by the server. Please log in again.");
            }
            user = find("users", "_id", userId);
        } else {
            String email = request.getAsJsonObject("user").get("email").getAsString();
            user = find("users", "email", email.toLowerCase());
            if (user == null) {
                throw new MethodError("403", "User not found");
            }
            JsonObject password = request.getAsJsonObject("password");
            // The seed holds each password in plain text, and its SHA-256 hex is compared with the
            // digest the client sent, whereas Meteor's accounts-password checks that digest
            // against a stored bcrypt hash.
            if (!"sha-256".equals(text(password, "algorithm"))
                    || !sha256(user.get("password").getAsString()).equals(text(password, "digest"))) {
                throw new MethodError("403", "Incorrect password");
            }
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("_id").getAsString());
        JsonObject login = new JsonObject();
        login.add("id", user.get("_id"));
        login.addProperty("token", token);
        JsonObject expires = new JsonObject();
        expires.addProperty("$date", System.currentTimeMillis() + 90L * 24 * 3600 * 1000);
        login.add("tokenExpires", expires);
        return login;
    }

    synchronized void logout(String userId) {
        // Drops every token of the user, so all of that user's sessions end; Meteor's logout ends
        // only the calling connection's token.
        tokens.values().removeIf(id -> id.equals(userId));
    }

    // ------------------------------------------------------------------ methods

    synchronized JsonElement call(String userId, String name, JsonArray p) throws MethodError {
        JsonObject star = find("users", "_id", userId);
        switch (name) {
            case "star.goOnline":
                return availability(star, "ONLINE");
            case "star.goOffline":
                return availability(star, "OFFLINE");
            case "star.goBusy":
                return availability(star, "BUSY");
            case "star.getStarAppInfo":
                return appInfo(star);
            case "star.depositFawryCash":
                return deposit(star, p, "Fawry");
            case "star.depositCibCash":
                return deposit(star, p, "CIB");
            case "star.depositRenlelorOfficeCash":
                return deposit(star, p, "Renlelor Office");
            case "star.updateRegistrationToken":
                star.add("registrationToken", p.get(1));
                return new JsonPrimitive(true);
            case "star.updateCurrentLocation":
                star.add("location", p.get(1));
                return new JsonPrimitive(true);
            case "star.getProfileStatistics":
                return statistics(star);
            case "star.getStarWalletContent":
                return wallet(userId);
            case "star.bag":
                return bag(p.get(0).isJsonNull() ? userId : p.get(0).getAsString());
            case "delivery.deliveryAccepted":
                delivery(p.get(0)).addProperty("state", "Waiting for Pickup");
                return new JsonPrimitive(true);
            case "delivery.deliveryExcepted": {
                JsonObject delivery = delivery(p.get(0));
                delivery.addProperty("state", "Exception");
                delivery.add("exceptionReason", p.get(2));
                settle(currentRoute(userId));
                return new JsonPrimitive(true);
            }
            case "delivery.getDeliveryDetails":
                return delivery(p.get(0));
            case "delivery.arrivedAtBusiness":
                return setStates("deliveries", p.get(0), "Arrived at business");
            case "delivery.arrivedAtCustomer":
                return setStates("deliveries", p.get(0), "Arrived at customer");
            case "route.acceptRoute":
            case "route.rejectRoute": {
                JsonObject route = route(userId, p.get(0));
                if (!"Assigned".equals(text(route, "state"))) {
                    throw new MethodError("409", "This route was answered already");
                }
                route.addProperty("state", name.equals("route.acceptRoute") ? "Accepted" : "Rejected");
                return new JsonPrimitive(true);
            }
            case "route.activatePoint":
                return activatePoint(route(userId, p.get(1)), p.get(0).getAsString());
            case "route.confirmPickupPoint":
                return confirmPoint(userId, p, false);
            case "route.confirmDropOffPoint":
                return confirmPoint(userId, p, true);
            case "route.donePoint":
                return donePoint(userId, p);
            case "pickupRequest.startReceiving":
                return setStates("pickupRequests", p.get(0), "Receiving");
            case "pickupRequest.markAsfailed": {
                JsonArray ids = new JsonArray();
                ids.add(p.get(0));
                setStates("pickupRequests", ids, "Failed");
                settle(currentRoute(userId));
                return new JsonPrimitive(true);
            }
            case "pickupRequest.arrivedAtBusiness":
                return setStates("pickupRequests", p.get(0), "Arrived at business");
            case "pickupRequest.arrivedAtWarehouse":
                return setStates("pickupRequests", p.get(0), "Arrived at warehouse");
            default:
                throw new MethodError("404", "Method '" + name + "' not found");
        }
    }

    private JsonElement availability(JsonObject star, String availability) throws MethodError {
        if (!star.get("isVerified").getAsBoolean()) {
            throw new MethodError("403", "Your account is not verified yet");
        }
        star.addProperty("availabilityState", availability);
        return new JsonPrimitive(availability);
    }

    private JsonObject appInfo(JsonObject star) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"_id", "firstName", "lastName", "email", "phone", "availabilityState", "isVerified"}) {
            info.add(key, star.get(key));
        }
        JsonObject route = currentRoute(star.get("_id").getAsString());
        if (route == null) {
            return info;
        }
        JsonObject routeJson = new JsonObject();
        routeJson.add("_id", route.get("_id"));
        routeJson.add("state", route.get("state"));
        routeJson.add("supporter", route.get("supporter"));
        JsonArray active = new JsonArray();
        JsonArray done = new JsonArray();
        java.util.Set<String> deliveryIds = new java.util.HashSet<>();
        for (JsonElement element : route.getAsJsonArray("points")) {
            JsonObject point = element.getAsJsonObject();
            boolean isDone = point.get("done").getAsBoolean();
            JsonObject pointJson = new JsonObject();
            for (String key : new String[]{"id", "type", "address", "contactPerson", "isConfirmed", "pickupRequestIds"}) {
                if (point.has(key)) pointJson.add(key, point.get(key));
            }
            JsonArray deliveries = new JsonArray();
            for (JsonElement id : point.getAsJsonArray("deliveries")) {
                JsonObject delivery = find("deliveries", "_id", id.getAsString());
                deliveryIds.add(id.getAsString());
                if (isDone || !FINAL.contains(text(delivery, "state"))) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"_id", "type", "trackingNumber", "cod"}) {
                        if (delivery.has(key)) item.add(key, delivery.get(key));
                    }
                    deliveries.add(item);
                }
            }
            pointJson.add("deliveries", deliveries);
            (isDone ? done : active).add(pointJson);
        }
        routeJson.add("activePoints", active);
        routeJson.add("donePoints", done);
        routeJson.addProperty("numberOfDeliveries", deliveryIds.size());
        info.add("route", routeJson);
        JsonObject current = currentPoint(route);
        JsonArray onGoingDeliveries = new JsonArray();
        for (JsonObject delivery : liveDeliveries(current)) {
            onGoingDeliveries.add(delivery);
        }
        info.add("onGoingDeliveries", onGoingDeliveries);
        JsonArray onGoingPickupRequests = new JsonArray();
        for (JsonObject request : livePickupRequests(current)) {
            onGoingPickupRequests.add(request);
        }
        info.add("onGoingPickupRequests", onGoingPickupRequests);
        return info;
    }

    private JsonElement deposit(JsonObject star, JsonArray p, String source) throws MethodError {
        double value = p.get(1).getAsDouble();
        if (value <= 0) {
            throw new MethodError("400", "The deposit must be more than zero");
        }
        if (value > walletTotal(star.get("_id").getAsString()) + 1e-9) {
            throw new MethodError("400", "The deposit is more than the cash in your wallet");
        }
        JsonObject deposit = new JsonObject();
        deposit.addProperty("_id", UUID.randomUUID().toString());
        deposit.addProperty("amount", value);
        deposit.addProperty("src", source);
        deposit.add("depositTo", p.get(2));
        if (!star.has("deposits")) star.add("deposits", new JsonArray());
        star.getAsJsonArray("deposits").add(deposit);
        return deposit.get("_id");
    }

    /** Cash collected on delivery, then every deposit as a negative amount. */
    private JsonArray wallet(String userId) {
        JsonArray records = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("deliveries")) {
            JsonObject delivery = element.getAsJsonObject();
            if (userId.equals(text(delivery, "collectedBy")) && delivery.get("collected").getAsDouble() > 0) {
                JsonObject record = new JsonObject();
                record.add("amount", delivery.get("collected"));
                record.addProperty("src", "COD");
                JsonObject business = new JsonObject();
                business.add("name", delivery.getAsJsonObject("sender").get("name"));
                record.add("business", business);
                record.add("trackingNumber", delivery.get("trackingNumber"));
                records.add(record);
            }
        }
        JsonObject star = find("users", "_id", userId);
        if (star.has("deposits")) {
            for (JsonElement element : star.getAsJsonArray("deposits")) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                record.addProperty("amount", -record.get("amount").getAsDouble());
                records.add(record);
            }
        }
        return records;
    }

    private double walletTotal(String userId) {
        double total = 0;
        for (JsonElement record : wallet(userId)) {
            total += record.getAsJsonObject().get("amount").getAsDouble();
        }
        return total;
    }

    /** The recorded days, newest first, and their sums by ISO week. */
    private JsonObject statistics(JsonObject star) {
        String[] keys = {"numberOfDeliveries", "totalWorkingHours", "idleHours", "salary", "distance"};
        TreeMap<LocalDate, JsonObject> days = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonElement day : star.getAsJsonArray("days")) {
            days.put(LocalDate.parse(text(day.getAsJsonObject(), "date")), day.getAsJsonObject());
        }
        JsonArray daily = new JsonArray();
        Map<String, JsonObject> weeks = new java.util.LinkedHashMap<>();
        for (Map.Entry<LocalDate, JsonObject> day : days.entrySet()) {
            JsonObject entry = new JsonObject();
            JsonObject createdAt = new JsonObject();
            createdAt.addProperty("$date", day.getKey().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            entry.add("createdAt", createdAt);
            int week = day.getKey().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            int year = day.getKey().get(IsoFields.WEEK_BASED_YEAR);
            JsonObject sums = weeks.computeIfAbsent(year + "-" + week, k -> {
                JsonObject weekEntry = new JsonObject();
                JsonObject id = new JsonObject();
                id.addProperty("week", week);
                id.addProperty("year", year);
                weekEntry.add("_id", id);
                return weekEntry;
            });
            for (String key : keys) {
                double value = day.getValue().has(key) ? day.getValue().get(key).getAsDouble() : 0;
                entry.add(key, day.getValue().has(key) ? day.getValue().get(key) : new JsonPrimitive(0));
                sums.addProperty(key, (sums.has(key) ? sums.get(key).getAsDouble() : 0) + value);
            }
            daily.add(entry);
        }
        JsonArray weekly = new JsonArray();
        weeks.values().forEach(weekly::add);
        JsonObject statistics = new JsonObject();
        statistics.add("starDailyStatistics", daily);
        statistics.add("starWeeklyStatistics", weekly);
        return statistics;
    }

    /** What the star carries: every delivery picked up and not handed over yet. */
    private JsonObject bag(String userId) {
        JsonArray items = new JsonArray();
        int exceptions = 0;
        int cancelled = 0;
        for (JsonElement element : state.getAsJsonArray("deliveries")) {
            JsonObject delivery = element.getAsJsonObject();
            String deliveryState = text(delivery, "state");
            if (!userId.equals(text(delivery, "pickedUpBy"))
                    || "Delivered".equals(deliveryState) || "In warehouse".equals(deliveryState)) {
                continue;
            }
            if ("Exception".equals(deliveryState)) exceptions++;
            if ("Cancelled".equals(deliveryState)) cancelled++;
            JsonObject item = new JsonObject();
            for (String key : new String[]{"_id", "trackingNumber", "sender", "receiver", "dropOffAddress", "state"}) {
                if (delivery.has(key)) item.add(key, delivery.get(key));
            }
            items.add(item);
        }
        JsonObject bag = new JsonObject();
        bag.add("bagItems", items);
        bag.addProperty("exceptionsCount", exceptions);
        bag.addProperty("cancelledCount", cancelled);
        return bag;
    }

    // ------------------------------------------------------------------ routes

    private JsonElement activatePoint(JsonObject route, String pointId) throws MethodError {
        JsonArray points = route.getAsJsonArray("points");
        JsonObject point = point(route, pointId);
        if (point.get("done").getAsBoolean()) {
            throw new MethodError("409", "This point is done already");
        }
        points.remove(point);
        int first = 0;
        while (first < points.size() && points.get(first).getAsJsonObject().get("done").getAsBoolean()) first++;
        JsonArray reordered = new JsonArray();
        for (int i = 0; i < points.size(); i++) {
            if (i == first) reordered.add(point);
            reordered.add(points.get(i));
        }
        if (first == points.size()) reordered.add(point);
        route.add("points", reordered);
        return new JsonPrimitive(true);
    }

    /** [routeId, pointId, deliveryIds, cancelled deliveries as JSON text, pickupRequestIds] */
    private JsonElement confirmPoint(String userId, JsonArray p, boolean dropOff) throws MethodError {
        JsonObject route = route(userId, p.get(0));
        JsonObject point = current(route, p.get(1));
        point.addProperty("isConfirmed", true);
        String next = dropOff ? "Delivering"
                : point.has("warehouse") && point.get("warehouse").getAsBoolean() ? "Picking up from warehouse" : "Picking up";
        setStates("deliveries", p.get(2), next);
        reasons(p.get(3), "Cancelled");
        setStates("pickupRequests", p.get(4), dropOff ? "En route to warehouse" : "Picking up");
        settle(route);
        return new JsonPrimitive(true);
    }

    /**
     * [routeId, pointId, deliveryIds, signature or left-out deliveries as JSON text, photos or new
     * tracking numbers, the hand-over as JSON text (recipient, signature, collectedAmount)]
     */
    private JsonElement donePoint(String userId, JsonArray p) throws MethodError {
        JsonObject route = route(userId, p.get(0));
        JsonObject point = current(route, p.get(1));
        if (!point.get("isConfirmed").getAsBoolean()) {
            throw new MethodError("409", "Confirm the point first");
        }
        boolean dropOff = "DROP_OFF".equals(text(point, "type"));
        boolean warehouse = point.has("pickupRequestIds");
        JsonObject handOver = p.size() > 5 && !p.get(5).isJsonNull()
                ? JsonParser.parseString(p.get(5).getAsString()).getAsJsonObject() : null;
        reasons(p.get(3), dropOff ? "Exception" : "Cancelled");
        JsonArray ids = p.get(2).isJsonNull() ? new JsonArray() : p.get(2).getAsJsonArray();
        if (!dropOff && p.size() > 4 && p.get(4).isJsonArray()) {
            received(route, point, p.get(4).getAsJsonArray(), userId);
        }
        int delivered = 0;
        for (JsonElement id : ids) {
            JsonObject delivery = delivery(id);
            boolean handedOver = dropOff || "CASH_COLLECTION".equals(text(delivery, "type"));
            if (!handedOver) {
                delivery.addProperty("state", "Picked up");
                delivery.addProperty("pickedUpBy", userId);
            } else if (warehouse) {
                delivery.addProperty("state", "In warehouse");
            } else {
                delivery.addProperty("state", "Delivered");
                delivered++;
                double cod = delivery.has("cod") ? delivery.getAsJsonObject("cod").get("amount").getAsDouble() : 0;
                // The amount the star typed stands for the point's one delivery.
                double collected = handOver != null && handOver.has("collectedAmount") && ids.size() == 1
                        ? handOver.get("collectedAmount").getAsDouble() : cod;
                delivery.addProperty("collected", collected);
                delivery.addProperty("collectedBy", userId);
                if (handOver != null) delivery.add("recipient", handOver.get("recipient"));
            }
        }
        if (warehouse) {
            JsonArray requests = new JsonArray();
            for (JsonObject request : livePickupRequests(point)) requests.add(request.get("_id"));
            setStates("pickupRequests", requests, dropOff ? "Delivered" : "Picked up");
        }
        point.addProperty("done", true);
        if (delivered > 0) {
            recordDeliveries(find("users", "_id", userId), delivered);
        }
        settle(route);
        return new JsonPrimitive(true);
    }

    /**
     * Takes in the tracking numbers received at a business that no delivery of the point had: each
     * becomes a delivery picked up here, added to the point, to its pickup request and to the later
     * points that take that request on.
     */
    private void received(JsonObject route, JsonObject point, JsonArray trackingNumbers, String userId) {
        List<JsonObject> requests = livePickupRequests(point);
        JsonElement warehouseAddress = null;
        for (JsonElement other : route.getAsJsonArray("points")) {
            JsonObject warehouse = other.getAsJsonObject();
            if (warehouse.has("warehouse") && warehouse.get("warehouse").getAsBoolean()) {
                warehouseAddress = warehouse.get("address");
            }
        }
        for (JsonElement trackingNumber : trackingNumbers) {
            if (find("deliveries", "trackingNumber", trackingNumber.getAsString()) != null) continue;
            JsonObject delivery = new JsonObject();
            delivery.addProperty("_id", "new-" + trackingNumber.getAsString());
            delivery.addProperty("type", "RECEIVE");
            delivery.add("trackingNumber", trackingNumber);
            delivery.addProperty("state", "Picked up");
            delivery.addProperty("pickedUpBy", userId);
            delivery.addProperty("isSameDay", false);
            JsonObject contact = point.getAsJsonObject("contactPerson");
            JsonObject sender = new JsonObject();
            sender.add("name", contact.get("name"));
            sender.add("phone", contact.get("phone"));
            delivery.add("sender", sender);
            JsonObject receiver = sender.deepCopy();
            String[] names = contact.get("name").getAsString().split(" ", 2);
            receiver.addProperty("firstName", names[0]);
            receiver.addProperty("lastName", names.length > 1 ? names[1] : "");
            delivery.add("receiver", receiver);
            delivery.add("pickupAddress", point.get("address"));
            // Bound for the route's warehouse, unless a later point takes its pickup request on.
            delivery.add("dropOffAddress", warehouseAddress);
            state.getAsJsonArray("deliveries").add(delivery);
            point.getAsJsonArray("deliveries").add(delivery.get("_id"));
            if (requests.isEmpty()) continue;
            JsonObject request = requests.get(0);
            request.getAsJsonArray("deliveries").add(delivery.get("_id"));
            for (JsonElement other : route.getAsJsonArray("points")) {
                JsonObject later = other.getAsJsonObject();
                if (later != point && later.has("pickupRequestIds") && later.getAsJsonArray("pickupRequestIds").contains(request.get("_id"))) {
                    later.getAsJsonArray("deliveries").add(delivery.get("_id"));
                    delivery.add("dropOffAddress", later.get("address"));
                }
            }
        }
    }

    /** Adds delivered deliveries to today's recorded day. */
    private void recordDeliveries(JsonObject star, int count) {
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        JsonObject day = null;
        for (JsonElement element : star.getAsJsonArray("days")) {
            if (today.equals(text(element.getAsJsonObject(), "date"))) day = element.getAsJsonObject();
        }
        if (day == null) {
            day = new JsonObject();
            day.addProperty("date", today);
            day.addProperty("numberOfDeliveries", 0);
            star.getAsJsonArray("days").add(day);
        }
        day.addProperty("numberOfDeliveries", day.get("numberOfDeliveries").getAsInt() + count);
    }

    /** Skips the points left with nothing to do, and ends the route when no point is left. */
    private void settle(JsonObject route) {
        if (route == null) return;
        boolean anyActive = false;
        for (JsonElement element : route.getAsJsonArray("points")) {
            JsonObject point = element.getAsJsonObject();
            if (point.get("done").getAsBoolean()) continue;
            if (liveDeliveries(point).isEmpty() && livePickupRequests(point).isEmpty()) {
                point.addProperty("done", true);
            } else {
                anyActive = true;
            }
        }
        if (!anyActive) route.addProperty("state", "Done");
    }

    /** The route the star works on: assigned or accepted, with points left. */
    private JsonObject currentRoute(String userId) {
        for (JsonElement element : state.getAsJsonArray("routes")) {
            JsonObject route = element.getAsJsonObject();
            String routeState = text(route, "state");
            if (userId.equals(text(route, "starId")) && ("Assigned".equals(routeState) || "Accepted".equals(routeState))) {
                return route;
            }
        }
        return null;
    }

    private static JsonObject currentPoint(JsonObject route) {
        for (JsonElement element : route.getAsJsonArray("points")) {
            if (!element.getAsJsonObject().get("done").getAsBoolean()) return element.getAsJsonObject();
        }
        return null;
    }

    private JsonObject route(String userId, JsonElement routeId) throws MethodError {
        JsonObject route = routeId == null || routeId.isJsonNull() ? null : find("routes", "_id", routeId.getAsString());
        if (route == null || !userId.equals(text(route, "starId"))) {
            throw new MethodError("404", "Route not found");
        }
        return route;
    }

    private static JsonObject point(JsonObject route, String pointId) throws MethodError {
        for (JsonElement element : route.getAsJsonArray("points")) {
            if (pointId.equals(text(element.getAsJsonObject(), "id"))) return element.getAsJsonObject();
        }
        throw new MethodError("404", "Point not found");
    }

    /** The route's current point, which must be the one named. */
    private static JsonObject current(JsonObject route, JsonElement pointId) throws MethodError {
        if (!"Accepted".equals(text(route, "state"))) {
            throw new MethodError("409", "Accept the route first");
        }
        JsonObject point = point(route, pointId.getAsString());
        if (point != currentPoint(route)) {
            throw new MethodError("409", "This is not the current point of the route");
        }
        return point;
    }

    /** The point's deliveries still to be handled: its own, or its pickup requests'. */
    private List<JsonObject> liveDeliveries(JsonObject point) {
        List<JsonObject> live = new java.util.ArrayList<>();
        if (point == null) return live;
        for (JsonElement id : point.getAsJsonArray("deliveries")) {
            JsonObject delivery = find("deliveries", "_id", id.getAsString());
            if (!FINAL.contains(text(delivery, "state"))) live.add(delivery);
        }
        return live;
    }

    private List<JsonObject> livePickupRequests(JsonObject point) {
        List<JsonObject> live = new java.util.ArrayList<>();
        if (point == null || !point.has("pickupRequestIds")) return live;
        for (JsonElement id : point.getAsJsonArray("pickupRequestIds")) {
            JsonObject request = find("pickupRequests", "_id", id.getAsString());
            if (!FINAL.contains(text(request, "state"))) live.add(request);
        }
        return live;
    }

    // ------------------------------------------------------------------ helpers

    /** Sets the state of each id of a JSON array; a pickup request's deliveries follow it. */
    private JsonElement setStates(String collection, JsonElement ids, String newState) throws MethodError {
        if (ids == null || ids.isJsonNull()) return new JsonPrimitive(false);
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject document = find(collection, "_id", id.getAsString());
            if (document == null) {
                throw new MethodError("404", "Not found: " + id.getAsString());
            }
            if (FINAL.contains(text(document, "state"))) continue;
            document.addProperty("state", newState);
            if (document.has("deliveries")) {
                setStates("deliveries", document.get("deliveries"), "Failed".equals(newState) ? "Cancelled" : newState);
            }
        }
        return new JsonPrimitive(true);
    }

    /** Marks the deliveries of a JSON text [{_id, reason}] with the given state and reason. */
    private void reasons(JsonElement json, String newState) throws MethodError {
        if (json == null || json.isJsonNull() || !json.getAsString().trim().startsWith("[")) return;
        for (JsonElement element : JsonParser.parseString(json.getAsString()).getAsJsonArray()) {
            JsonObject delivery = delivery(element.getAsJsonObject().get("_id"));
            delivery.addProperty("state", newState);
            delivery.add("exceptionReason", element.getAsJsonObject().get("reason"));
        }
    }

    /** A delivery by id or by tracking number. */
    private JsonObject delivery(JsonElement id) throws MethodError {
        String key = id == null || id.isJsonNull() ? "" : id.getAsString();
        JsonObject delivery = find("deliveries", "_id", key);
        if (delivery == null) delivery = find("deliveries", "trackingNumber", key);
        if (delivery == null) {
            throw new MethodError("404", "Delivery not found");
        }
        return delivery;
    }

    public synchronized JsonObject user(String email) {
        return find("users", "email", email).deepCopy();
    }

    private JsonObject find(String collection, String key, String value) {
        for (JsonElement element : state.getAsJsonArray(collection)) {
            if (value.equals(text(element.getAsJsonObject(), key))) return element.getAsJsonObject();
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
