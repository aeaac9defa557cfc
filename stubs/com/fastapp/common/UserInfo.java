/*
 * Stand-in for the client of the user-centre server (a sign-in service that can't be had here).
 * It answers each call as that server's JSON envelope {code, message, data}, computed from the
 * data file stubs/user-centre.json (or the file named by the system property usercentre.data).
 * Saved manuscripts are kept in memory for as long as the JVM runs.
 */
package com.fastapp.common;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.UUID;

import net.sf.json.JSONArray;

public class UserInfo {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final JsonNode DATA = load();

    private static JsonNode load() {
        try {
            return JSON.readTree(new File(System.getProperty("usercentre.data", "stubs/user-centre.json")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getIdByToken(String token) throws IOException {
        ObjectNode data = JSON.createObjectNode();
        String userId = userId(token);
        if (userId != null) {
            data.put("_id", userId);
        }
        return answer(data);
    }

    public String getUserByUserId(String userId) throws IOException {
        return answer(record(userId));
    }

    public String getUserInfoByUserId(String userId) throws IOException {
        return answer(record(userId));
    }

    public String getUserRoleInfoByUserId(String userId) throws IOException {
        return answer(record(userId));
    }

    public String getUserOrgInfoByUserId(String userId) throws IOException {
        return answer(record(userId));
    }

    public String getUserAuthByUserId(String userId) throws IOException {
        return answer(record(userId));
    }

    public String getOrganizationById(String token, String id) throws IOException {
        JsonNode name = DATA.path("organizations").path(id);
        return answer(userId(token) == null || name.isMissingNode() ? null : named(id, name.asText()));
    }

    public String getUserBygetorganizId(String token, String orgId) throws IOException {
        if (userId(token) == null) {
            return answer(null);
        }
        ObjectNode data = JSON.createObjectNode();
        data.set("user", usersWhere("orgs", orgId));
        return answer(data);
    }

    public String getUseryInfoByArrayUserId(String token, JSONArray userIds) throws IOException {
        if (userId(token) == null) {
            return answer(null);
        }
        ArrayNode users = JSON.createArrayNode();
        for (Object id : userIds) {
            JsonNode user = DATA.path("users").path(id.toString());
            if (!user.isMissingNode()) {
                users.add(named(id.toString(), user.path("name").asText()));
            }
        }
        return answer(users);
    }

    public String getUserArrayByGroupId(String token, JSONArray groupIds) throws IOException {
        if (userId(token) == null) {
            return answer(null);
        }
        ArrayNode groups = JSON.createArrayNode();
        for (Object id : groupIds) {
            JsonNode name = DATA.path("groups").path(id.toString());
            if (!name.isMissingNode()) {
                groups.add(named(id.toString(), name.asText()).set("userlist", usersWhere("groups", id.toString())));
            }
        }
        return answer(groups);
    }

    /**
     * The content comes as Base64Utils.safeEncode gives it: its three swaps are reversed before decoding.
     */
    public String saveManuscriptInfo(String token, String content) throws IOException {
        if (userId(token) == null) {
            return answer(null);
        }
        byte[] decoded = Base64.getDecoder().decode(content.replace('^', '+').replace('_', '/').replace('*', '='));
        String id = UUID.randomUUID().toString();
        ((ObjectNode) DATA.path("manuscripts")).put(id, new String(decoded));
        ObjectNode data = JSON.createObjectNode();
        data.put("contentid", id);
        return answer(data);
    }

    public String getManuScript(String token, String id) throws IOException {
        JsonNode content = DATA.path("manuscripts").path(id);
        if (userId(token) == null || content.isMissingNode()) {
            return answer(null);
        }
        ObjectNode data = JSON.createObjectNode();
        data.put("id", id);
        data.put("content", content.asText());
        return answer(data);
    }

    private static String userId(String token) {
        return DATA.path("tokens").path(token).textValue();
    }

    /** A user's full record: userinfo, roleinfo, orginfo, permission and usergroupinfo. */
    private static ObjectNode record(String userId) {
        JsonNode user = DATA.path("users").path(userId);
        if (user.isMissingNode()) {
            return null;
        }
        ObjectNode record = JSON.createObjectNode();
        record.set("userinfo", named(userId, user.path("name").asText()));
        record.set("roleinfo", lookUp(user.path("roles"), "roles"));
        record.set("orginfo", lookUp(user.path("orgs"), "organizations"));
        record.putObject("permission").set("names", user.path("permission"));
        record.set("usergroupinfo", lookUp(user.path("groups"), "groups"));
        return record;
    }

    private static ObjectNode named(String id, String name) {
        ObjectNode node = JSON.createObjectNode();
        node.put("id", id);
        node.put("name", name);
        return node;
    }

    /** Each id with its name from the given table of the data file. */
    private static ArrayNode lookUp(JsonNode ids, String table) {
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode id : ids) {
            list.add(named(id.asText(), DATA.path(table).path(id.asText()).asText()));
        }
        return list;
    }

    /** The users whose list under field holds id. */
    private static ArrayNode usersWhere(String field, String id) {
        ArrayNode list = JSON.createArrayNode();
        DATA.path("users").fields().forEachRemaining(user -> {
            for (JsonNode value : user.getValue().path(field)) {
                if (value.asText().equals(id)) {
                    list.add(named(user.getKey(), user.getValue().path("name").asText()));
                }
            }
        });
        return list;
    }

    private static String answer(JsonNode data) {
        ObjectNode answer = JSON.createObjectNode();
        answer.put("code", data == null ? "404" : "200");
        answer.set("data", data);
        return answer.toString();
    }
}
