// Stand-in for the app's backend (stub server): styles and style cases, DIY styles and rendering
// tasks, help articles (and their pages) and videos, talk videos and their consult count, AIGC
// picture tasks, room templates, snapshot sub-stages, CAD export and the capture data uploads.
package stubserver;

import static stubserver.CustomerApi.arr;
import static stubserver.State.filter;
import static stubserver.State.find;
import static stubserver.State.i;
import static stubserver.State.page;
import static stubserver.State.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ContentApi {
    /** An AIGC task is done this many seconds after it was added. */
    private static final int AIGC_SECONDS = 20;

    private ContentApi() {}

    static void register(Router r) {
        State st = r.state;
        JsonObject ct = st.content;
        String files = "https://" + FileStore.UPLOAD_HOST;

        // region styles
        r.on("GET", "liveDecoApi/DecoCase/StyleGroup", (q, u) -> ct.get("styleGroups"));
        r.on("GET", "liveDecoApi/DecoCase/ListPage", (q, u) -> {
            String group = q.q("StyleGroupId", "");
            JsonArray rows = filter(arr(ct, "styleSamples"), o -> group.isEmpty() || group.equals(s(o, "styleGroupId")));
            return page(rows, q.qi("PageIndex", 0), q.qi("PageSize", 100));
        });
        Router.Handler allStyles = (q, u) -> arr(ct, "diyStyles");
        r.on("GET", "modelmanage-allinone/DecoDIY/GetAllDecoStyles", allStyles);
        r.on("GET", "DecoDIY/GetAllDecoStyles", allStyles);
        Router.Handler byNames = (q, u) -> {
            List<String> names = Arrays.asList(q.q("styleNames", "").split(","));
            return filter(arr(ct, "diyStyles"), o -> names.contains(s(o, "style")) || names.contains(s(o, "name")));
        };
        r.on("GET", "modelmanage-allinone/DecoDIY/GetStylesByNames", byNames);
        r.on("GET", "DecoDIY/GetStylesByNames", byNames);
        r.on("GET", "liveDecoApi/liveDecoTask/GetCalculateStyles", (q, u) -> {
            List<String> done = renderedStyles(st, q.q("packageId"));
            return filter(arr(ct, "diyStyles"), o -> done.contains(s(o, "style")));
        });
        r.on("POST", "liveDecoApi/StyleDIY/ExtractStyle", (q, u) -> {
            String id = "pkg-style-" + UUID.randomUUID().toString().substring(0, 8);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", st.newId());
            m.put("spaceId", q.bi("spaceId", 0));
            m.put("subStage", "StyleDIY");
            m.put("packageId", id);
            m.put("bucket", "vrhouse");
            m.put("status", 1);
            m.put("sourceType", 0);
            m.put("format", 0);
            m.put("createTime", State.now());
            m.put("domain", FileStore.UPLOAD_HOST);
            m.put("coverImageUrl", files + "/" + id + "/CoverImage/Cover.jpg");
            return m;
        });
        r.on("GET", "liveDecoApi/liveDecoTask/GetDecoTaskState", (q, u) -> {
            JsonArray out = new JsonArray();
            String id = q.q("packageId", "");
            for (String style : renderedStyles(st, id)) {
                JsonObject t = new JsonObject();
                t.addProperty("id", id + "-" + style);
                t.addProperty("style", style);
                t.addProperty("state", "Success");
                t.addProperty("roomId", "");
                t.addProperty("resolution", "SD");
                t.addProperty("dataType", "Panorama");
                t.addProperty("failedMsg", "");
                t.addProperty("createTime", State.now());
                t.addProperty("targetPackageId", id);
                t.addProperty("isNewestInStyle", true);
                t.addProperty("renderTimePredict", 0);
                t.addProperty("photoAlbumName", style);
                t.add("hotSpots", new JsonArray());
                out.add(t);
            }
            return out;
        });
        r.open("GET", "decoapplier/decotask/GetDecoTaskByPackageId", (q, u) -> {
            List<Object> out = new java.util.ArrayList<>();
            for (String style : renderedStyles(st, q.q("packageId"))) out.add(decoState(q.q("packageId"), style));
            return out;
        });
        r.on("GET", "liveDecoApi/v2/DecoTask/GetStateByPakcageId", (q, u) -> {
            Map<String, Object> m = decoState(q.q("packageId"), q.q("styleName"));
            // A house task (a measured room) is decorated (50); anything else is still queued (7).
            m.put("state", find(arr(st.customers, "houseTasks"), "packageId", q.q("packageId")) != null ? 50 : 7);
            return m;
        });
        // endregion

        // region help, talk videos
        r.on("GET", "liveDecoHelp/HelpVideo/GroupedVideos", (q, u) -> ct.get("helpVideoGroups"));
        r.on("GET", "liveDecoHelp/HelpArticle/GroupedArticles", (q, u) -> ct.get("helpArticleGroups"));
        r.on("GET", "liveDecoHelp/HelpArticle/PopularKeywords", (q, u) -> ct.get("helpKeywords"));
        r.on("GET", "liveDecoHelp/HelpArticle/Search", (q, u) -> {
            String key = q.q("keyword", "").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonElement g : arr(ct, "helpArticleGroups")) {
                for (JsonElement a : g.getAsJsonObject().getAsJsonArray("articles")) {
                    if (s(a.getAsJsonObject(), "articleName").toLowerCase().contains(key)) out.add(a);
                }
            }
            return out;
        });
        // The article's page, which the help centre's web view loads (a page load sends no token).
        r.open("GET", "liveDecoHelp/HelpArticlePage/Article/{id}", (q, u) -> {
            for (JsonElement g : arr(ct, "helpArticleGroups")) {
                JsonObject a = find(g.getAsJsonObject().getAsJsonArray("articles"), "articleId", q.pathParams.get("id"));
                if (a == null) continue;
                String name = s(a, "articleName").replace("&", "&amp;").replace("<", "&lt;");
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                        + name + "</h1><p>" + s(a, "content").replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
                return new Router.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
            return new Router.Reply(404, "text/html; charset=utf-8", "<!DOCTYPE html><p>No such article</p>".getBytes(StandardCharsets.UTF_8));
        });
        r.on("GET", "liveDecoApi/decoTalk/getVideoList", (q, u) -> ct.get("talkVideos"));
        r.on("GET", "liveDecoApi/decoTalk/consult/getCount", (q, u) -> Map.of("count", ct.get("talkConsultCount").getAsInt()));
        r.on("POST", "liveDecoApi/decoTalk/consult/increaseCount", (q, u) -> {
            ct.addProperty("talkConsultCount", ct.get("talkConsultCount").getAsInt() + 1);
            return new JsonObject();
        });
        r.on("GET", "liveDecoApi/singleRoomTemplate/listGroupResult", (q, u) -> ct.get("roomTemplates"));
        // endregion

        // region AIGC
        String ai = "liveDecoApi/aigcPictureTask/";
        r.on("POST", "liveDecoApi/AIGCPictureTask/UploadOriginImage", (q, u) -> {
            Map<String, Object> parts = CustomerApi.multipart(q);
            byte[] image = (byte[]) parts.get("image");
            if (image == null || image.length == 0) throw Router.fail("ImageRequired", "No image in the upload");
            String path = "/aigc/origin/" + UUID.randomUUID() + "-" + parts.get("image.name");
            st.files.put(path, image);
            return Map.of("url", files + path);
        });
        r.on("POST", ai + "add", (q, u) -> {
            JsonObject t = new JsonObject();
            String id = "aigc-" + st.newId();
            t.addProperty("ownerId", i(u, "id"));
            t.addProperty("packageId", id);
            t.addProperty("sourceUrl", q.need("sourceUrl"));
            t.addProperty("roomType", q.need("roomType"));
            t.addProperty("style", q.need("style"));
            t.addProperty("roomTypeName", label(ct, "AIGCRoomTypeSettings", "roomType", q.b("roomType"), "roomTypeName"));
            t.addProperty("styleName", label(ct, "AIGCStyleSettings", "style", q.b("style"), "styleName"));
            t.addProperty("createdAt", Instant.now().toString());
            arr(ct, "aigcTasks").add(t);
            return Map.of("packageId", id);
        });
        r.on("GET", ai + "getPage", (q, u) -> {
            JsonArray rows = new JsonArray();
            JsonArray mine = filter(arr(ct, "aigcTasks"), o -> i(o, "ownerId") == i(u, "id"));
            for (int k = mine.size() - 1; k >= 0; k--) rows.add(aigc(mine.get(k).getAsJsonObject(), files));
            return page(rows, q.qi("pageIndex", 0), q.qi("pageSize", 20));
        });
        r.on("GET", ai + "getDetails", (q, u) -> {
            JsonObject t = find(arr(ct, "aigcTasks"), "packageId", q.q("packageId"));
            if (t == null || i(t, "ownerId") != i(u, "id")) throw Router.fail("TaskNotFound", "This picture task does not exist");
            JsonArray rows = new JsonArray();
            rows.add(aigc(t, files));
            return page(rows, 0, 1);
        });
        r.on("GET", ai + "getStatus", (q, u) -> {
            JsonArray out = new JsonArray();
            for (String id : q.q("packageIds", "").split(",")) {
                JsonObject t = find(arr(ct, "aigcTasks"), "packageId", id.trim());
                if (t == null) continue;
                JsonObject a = aigc(t, files);
                JsonObject o = new JsonObject();
                for (String k : List.of("status", "packageId", "sourceUrl", "aigcImages")) o.add(k, a.get(k));
                out.add(o);
            }
            return out;
        });
        // endregion

        // region snapshot sub-stages, CAD export, capture data uploads
        r.on("GET", "liveDecoApi/spaceSnapshot/subStage/all", (q, u) -> subStages(ct));
        r.on("POST", "liveDecoApi/spaceSnapshot/subStage/syncAll", (q, u) -> {
            JsonArray posted = com.google.gson.JsonParser.parseString(q.text()).getAsJsonArray();
            JsonArray names = new JsonArray();
            for (JsonElement e : posted) names.add(e.isJsonObject() ? e.getAsJsonObject().get("subStage") : e);
            ct.add("subStages", names);
            return subStages(ct);
        });
        r.on("POST", "dxf/floorplan/ExportCad", (q, u) -> {
            String id = q.b("packageId") == null ? "export-" + st.newId() : q.b("packageId");
            String path = "/cad/" + id + ".dxf";
            st.files.put(path, ("0\nSECTION\n2\nHEADER\n0\nENDSEC\n0\nEOF\n").getBytes());
            // The address comes without its scheme ("//host/path"): the CAD screen puts "https:" before it.
            return List.of("//" + FileStore.UPLOAD_HOST + path);
        });
        r.on("POST", "liveDecoApi/v2/houseTask/UploadEditorData", (q, u) -> saved(st, q));
        r.on("POST", "liveDecoApi/v2/houseTask/UpdatePanoramaData", (q, u) -> saved(st, q));
        r.on("POST", "liveDecoApi/v2/HouseTask/NewARHouseTask", (q, u) -> {
            Map<String, Object> m = saved(st, q);
            String id = q.b("houseId") != null ? q.b("houseId") : "pkg-ar-" + st.newId();
            m.put("packageId", id);
            JsonObject t = new JsonObject();
            t.addProperty("ownerId", i(u, "id"));
            t.addProperty("packageId", id);
            t.addProperty("houseName", q.b("houseName") == null ? id : q.b("houseName"));
            t.addProperty("bucket", q.b("bucket") == null ? "vrhouse" : q.b("bucket"));
            t.addProperty("taskState", 1);
            t.addProperty("createTime", State.now());
            t.addProperty("domain", FileStore.UPLOAD_HOST);
            t.addProperty("sourceType", 1);
            arr(st.customers, "houseTasks").add(t);
            // The measured room is built and decorated at once: a design of the user's.
            JsonObject design = t.deepCopy();
            design.addProperty("spacePackageName", s(t, "houseName"));
            CustomerApi.confirm(st, u, design);
            return m;
        });
        r.on("PATCH", "liveDecoApi/houseShape/updateHouseInfo", (q, u) -> {
            JsonObject t = find(arr(st.customers, "houseTasks"), "packageId", q.need("packageId"));
            if (t == null) throw Router.fail("HouseNotFound", "This house does not exist");
            if (q.b("houseName") != null) t.addProperty("houseName", q.b("houseName"));
            if (q.b("comments") != null) t.addProperty("comments", q.b("comments"));
            return "updated";
        });
        // endregion
    }

    /** The styles rendered for a package: its design's layout styles, else none. */
    private static List<String> renderedStyles(State st, String packageId) {
        JsonObject d = find(arr(st.customers, "designs"), "packageId", packageId);
        int n = d == null ? 0 : Math.min(i(d, "layoutStylesCount"), arr(st.content, "diyStyles").size());
        List<String> out = new java.util.ArrayList<>();
        for (int k = 0; k < n; k++) out.add(s(arr(st.content, "diyStyles").get(k).getAsJsonObject(), "style"));
        return out;
    }

    private static Map<String, Object> decoState(String packageId, String style) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("packageId", packageId);
        m.put("style", style);
        m.put("state", 2);
        m.put("hotSpots", List.of());
        m.put("dataType", "Panorama");
        return m;
    }

    private static String label(JsonObject ct, String settings, String key, String value, String labelKey) {
        JsonObject o = find(ct.getAsJsonObject("marketSettings").getAsJsonArray(settings), key, value);
        if (o == null) throw Router.fail("OptionInvalid", "Unknown " + key + " " + value);
        return s(o, labelKey);
    }

    /** An AIGC task as AIGCModel; it turns to Complete, with its images, AIGC_SECONDS after being added. */
    private static JsonObject aigc(JsonObject t, String files) {
        JsonObject o = t.deepCopy();
        o.remove("ownerId");
        o.remove("createdAt");
        if (t.has("createdAt")) {
            boolean done = Instant.parse(s(t, "createdAt")).plusSeconds(AIGC_SECONDS).isBefore(Instant.now());
            o.addProperty("status", done ? "Complete" : "Processing");
            JsonArray images = new JsonArray();
            if (done) for (int k = 1; k <= 2; k++) images.add(files + "/aigc/" + s(t, "packageId") + "-" + k + ".jpg");
            o.add("aigcImages", images);
        }
        return o;
    }

    private static JsonArray subStages(JsonObject ct) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(ct, "subStages")) {
            JsonObject o = new JsonObject();
            o.add("subStage", e);
            out.add(o);
        }
        return out;
    }

    private static Map<String, Object> saved(State st, Router.Req q) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("saved", String.valueOf(q.json().size()));
        m.put("time", State.now());
        return m;
    }
}
