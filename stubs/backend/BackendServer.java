/*
 * Stand-in for the Telemed backend and the ECG receiver, which can't be had here: a small HTTP
 * server that implements every call of RestAPI and the receiver's XML post, keeping users,
 * measurements, records, documents and ECG documents in memory.
 *
 * A user's calls must carry the Basic credentials the app sends (e-mail and the MD5 of the
 * password); registration and password reset carry the app's registration credentials.
 *
 * Alone: see the README.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    private static final String REST = "/wcfmedtel.svc/REST/";
    static final String REGISTER_AUTH = basic("REGISTER_USERNAME:REGISTER_PASSWORD");

    /** A registered patient: login e-mail, MD5 hex of the password and the stored profile. */
    public static class Patient {
        public final int id;
        public String email;
        public final String passwordMd5;
        public JsonObject profile = new JsonObject();

        Patient(int id, String email, String passwordMd5) {
            this.id = id;
            this.email = email;
            this.passwordMd5 = passwordMd5;
        }
    }

    /** A picture or file sent for a patient. */
    public static class Document {
        public final String patientId;
        public final String fileName;
        public final byte[] content;

        Document(String patientId, String fileName, byte[] content) {
            this.patientId = patientId;
            this.fileName = fileName;
            this.content = content;
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private int nextId = 1;

    public final Map<Integer, Patient> patients = new HashMap<>();
    public final List<JsonObject> measurements = new ArrayList<>();
    public final List<JsonObject> medicalRecords = new ArrayList<>();
    public final List<Document> documents = new ArrayList<>();
    public final List<String> ecgDocuments = new ArrayList<>();
    public final List<String> passwordResets = new ArrayList<>();

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new BackendServer(port);
        System.out.println("Backend on http://127.0.0.1:" + port + "/ ; ECG receiver on http://127.0.0.1:" + port + "/xmlreceiver:putXML/");
    }

    public void stop() {
        server.stop(0);
    }

    /** Forgets everything it keeps. */
    public synchronized void clear() {
        patients.clear();
        measurements.clear();
        medicalRecords.clear();
        documents.clear();
        ecgDocuments.clear();
        passwordResets.clear();
        nextId = 1;
    }

    public synchronized Patient patient(String email) {
        for (Patient patient : patients.values()) {
            if (patient.email.equalsIgnoreCase(email)) return patient;
        }
        return null;
    }

    /** Registers a patient, as PatientRegister does; passwordMd5 is the MD5 hex the app sends. */
    public synchronized Patient register(String email, String passwordMd5) {
        Patient patient = new Patient(nextId++, email, passwordMd5);
        patient.profile.addProperty("IDPacient", String.valueOf(patient.id));
        patient.profile.addProperty("Email", email);
        patients.put(patient.id, patient);
        return patient;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/xmlreceiver")) {
                ecgDocuments.add(new String(body, StandardCharsets.UTF_8));
                respond(exchange, 200, "");
                return;
            }
            if (!path.startsWith(REST)) {
                respond(exchange, 404, "");
                return;
            }
            String call = path.substring(REST.length());
            String argument = call.contains("/") ? call.substring(call.indexOf('/') + 1) : "";
            call = call.contains("/") ? call.substring(0, call.indexOf('/')) : call;
            Patient caller = authenticated(auth);
            switch (call) {
                case "PatientRegister": {
                    if (!REGISTER_AUTH.equals(auth)) break;
                    JsonObject request = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                    String email = request.get("Email").getAsString();
                    if (patient(email) != null) {
                        respond(exchange, 409, "");
                        return;
                    }
                    respond(exchange, 200, String.valueOf(register(email, request.get("Password").getAsString()).id));
                    return;
                }
                case "AddPatientData": {
                    JsonObject profile = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                    Patient patient = profile.has("IDPacient") ? patients.get(Integer.valueOf(profile.get("IDPacient").getAsString())) : null;
                    if (patient == null || !(REGISTER_AUTH.equals(auth) || patient == caller)) break;
                    patient.profile = profile;
                    if (profile.has("Email") && !profile.get("Email").getAsString().isEmpty()) {
                        patient.email = profile.get("Email").getAsString();
                    }
                    respond(exchange, 200, gson.toJson(profile));
                    return;
                }
                case "PatientDetailsGET": {
                    Patient patient = patient(decode(argument));
                    respond(exchange, 200, patient != null && patient == caller ? gson.toJson(patient.profile) : "{}");
                    return;
                }
                case "PatientIDGET": {
                    Patient patient = patient(decode(argument));
                    respond(exchange, 200, patient != null && patient == caller ? String.valueOf(patient.id) : "0");
                    return;
                }
                case "PatientResetPassword": {
                    if (!REGISTER_AUTH.equals(auth)) break;
                    if (patient(decode(argument)) == null) {
                        respond(exchange, 404, "");
                        return;
                    }
                    passwordResets.add(decode(argument));
                    respond(exchange, 200, "");
                    return;
                }
                case "MeasurementADD":
                    if (caller == null) break;
                    measurements.add(gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class));
                    respond(exchange, 200, "");
                    return;
                case "AddPatientEtiology":
                    if (caller == null) break;
                    medicalRecords.add(gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class));
                    respond(exchange, 200, "");
                    return;
                case "PatientAddDoc": {
                    if (caller == null) break;
                    Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                    documents.add(new Document(query.get("IDPacient"), query.get("FileName"), body));
                    respond(exchange, 200, "");
                    return;
                }
                default:
                    respond(exchange, 404, "");
                    return;
            }
            respond(exchange, 401, "");
        } catch (RuntimeException e) {
            respond(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    /** The patient whose e-mail and password MD5 the Basic credentials carry, or null. */
    private Patient authenticated(String auth) {
        if (auth == null || !auth.startsWith("Basic ")) return null;
        String credentials = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8);
        int colon = credentials.lastIndexOf(':');
        if (colon < 0) return null;
        Patient patient = patient(credentials.substring(0, colon));
        return patient != null && patient.passwordMd5.equals(credentials.substring(colon + 1)) ? patient : null;
    }

    private static String basic(String credentials) {
        return "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) values.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            }
        }
        return values;
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = input.read(buffer)) != -1) output.write(buffer, 0, count);
        return output.toByteArray();
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(bytes);
        }
    }
}
