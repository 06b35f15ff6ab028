package com.ralrora.yay.server;

import com.ralrora.yay.config.YayReleaseConfig;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The files the app uploads ("files" table): a row per file with its file_type, name, content
 * (Base64, under "data") and the path it is found at on the server. The avatar every member has
 * until it sets its own is one of them (seed/files.json).
 */
final class Uploads {

    static final String AVATAR = "5a0000000000000000000901";
    private static final Pattern FIELD = Pattern.compile("\\b(name|filename)=\"([^\"]*)\"");

    private final Table mTable;

    Uploads(ServerState state) {
        mTable = state.table("files");
    }

    /**
     * Stores the file of a multipart form body (field "upfile", with its kind in "file_type") and
     * returns its row.
     */
    JSONObject store(byte[] form) throws JSONException {
        Map<String, String> names = new HashMap<>();
        Map<String, String> values = new HashMap<>();
        parse(form, names, values);
        String fileType = values.get("file_type");
        if (fileType == null || fileType.isEmpty()) {
            throw new ApiException(ApiException.MISS_REQUEST_PARAM, "缺少参数: file_type");
        }
        String name = names.get("upfile");
        if (name == null || values.get("upfile").isEmpty()) {
            throw new ApiException(ApiException.MISS_REQUEST_PARAM, "缺少上传文件");
        }
        byte[] content = values.get("upfile").getBytes(StandardCharsets.ISO_8859_1);
        JSONObject row = mTable.insert(new JSONObject()
                .put("file_type", fileType)
                .put("name", name)
                .put("data", Base64.getEncoder().encodeToString(content)));
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot);
        row.put("path", YayReleaseConfig.getHttpHostUrl() + "upload/" + fileType + "/" + row.optString("_id") + extension);
        return row;
    }

    /**
     * The content of the file found at the path on the server, or null when there is none.
     */
    byte[] content(String path) {
        JSONObject row = mTable.first("path", YayReleaseConfig.getHttpHostUrl() + path.substring(1));
        return row == null ? null : Base64.getDecoder().decode(row.optString("data"));
    }

    /**
     * Splits a multipart/form-data body at the boundary its first line names: each part's field
     * name maps to its content (bytes kept as ISO-8859-1 characters) and, for a file, its file name.
     */
    private static void parse(byte[] form, Map<String, String> names, Map<String, String> values) {
        String text = new String(form, StandardCharsets.ISO_8859_1);
        int firstLine = text.indexOf("\r\n");
        if (!text.startsWith("--") || firstLine < 0) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "不是文件表单");
        }
        String delimiter = "\r\n" + text.substring(0, firstLine);
        for (String part : ("\r\n" + text).split(Pattern.quote(delimiter))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (!part.startsWith("\r\n") || headersEnd < 0) {
                continue;
            }
            Matcher field = FIELD.matcher(part.substring(0, headersEnd));
            String name = null;
            String fileName = null;
            while (field.find()) {
                if ("name".equals(field.group(1))) {
                    name = field.group(2);
                } else {
                    fileName = field.group(2);
                }
            }
            if (name != null) {
                values.put(name, part.substring(headersEnd + 4));
                if (fileName != null) {
                    names.put(name, fileName);
                }
            }
        }
    }
}
