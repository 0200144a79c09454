// Stand-in for the app's backend (stub server): cities, the current city, the map bubbles, public
// communities and the users' own communities (collected or custom), their floor plans, styles and
// render state, and the address of a location.
package stubserver;

import static stubserver.CustomerApi.arr;
import static stubserver.State.contains;
import static stubserver.State.filter;
import static stubserver.State.find;
import static stubserver.State.i;
import static stubserver.State.page;
import static stubserver.State.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CommunityApi {
    private CommunityApi() {}

    static void register(Router r) {
        State st = r.state;
        JsonObject cm = st.communities;
        String lc = "liveDecoApi/community";

        // region cities and map
        r.on("GET", "floorPlanSearch/city/getCities", (q, u) -> cities(st, false));
        r.on("GET", "floorPlanSearch/city/getPopularCities", (q, u) -> cities(st, true));
        r.on("GET", "floorPlanSearch/city/GetCurrentCity", (q, u) -> {
            double lat = Double.parseDouble(q.q("lat", "0")), lng = Double.parseDouble(q.q("lng", "0"));
            String name = q.q("cityName", "");
            JsonObject best = null;
            double bestKm = Double.MAX_VALUE;
            for (JsonElement e : cities(st, false)) {
                JsonObject c = e.getAsJsonObject();
                double km = km(lat, lng, c);
                if (!name.isEmpty() && name.contains(s(c, "name"))) km = -1;
                if (km < bestKm) {
                    best = c;
                    bestKm = km;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("city", best);
            m.put("matched", bestKm < 100);
            return m;
        });
        r.on("GET", "floorPlanSearch/map/GetBubbleList", (q, u) -> {
            int city = q.qi("cityId", 0);
            String level = q.q("level", "").toLowerCase();
            boolean districts = level.contains("district");
            JsonArray bubbles = new JsonArray();
            int total = 0;
            // The community level asks for the communities inside the visible bounds, where given.
            JsonArray pubs = filter(arr(cm, "publicCommunities"), o -> i(o, "cityId") == city
                    && (q.q("minLatitude") == null || inside(o, q)));
            if (level.equals("city")) {
                for (JsonElement e : filter(cities(st, false), o -> i(o, "id") == city)) {
                    JsonObject c = e.getAsJsonObject();
                    bubbles.add(bubble(i(c, "id"), s(c, "name"), pubs.size(), c));
                    total += pubs.size();
                }
            } else if (districts) {
                for (JsonElement e : filter(arr(cm, "districts"), o -> i(o, "cityId") == city)) {
                    JsonObject d = e.getAsJsonObject();
                    int n = filter(pubs, o -> i(o, "districtId") == i(d, "id")).size();
                    bubbles.add(bubble(i(d, "id"), s(d, "name"), n, d));
                    total += n;
                }
            } else {
                for (JsonElement e : pubs) {
                    JsonObject c = e.getAsJsonObject();
                    int n = c.getAsJsonArray("floorPlans").size();
                    bubbles.add(bubble(i(c, "id"), s(c, "name"), n, c));
                    total += 1;
                }
            }
            int size = q.qi("pageSize", 200);
            JsonArray shown = new JsonArray();
            for (int k = 0; k < Math.min(size, bubbles.size()); k++) shown.add(bubbles.get(k));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("visibleCount", total);
            m.put("visibleStr", total + (districts ? " communities" : " communities shown"));
            m.put("srs", "GCJ02");
            m.put("bubbleList", shown);
            return m;
        });
        r.on("GET", "floorPlanSearch/community/getCommunityByName", (q, u) -> {
            int city = q.qi("cityId", 0), district = q.qi("districtId", 0);
            String name = q.q("name", "");
            boolean near = q.q("lat") != null && q.q("lng") != null;
            double lat = near ? Double.parseDouble(q.q("lat")) : 0, lng = near ? Double.parseDouble(q.q("lng")) : 0;
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : filter(arr(cm, "publicCommunities"), o -> (city == 0 || i(o, "cityId") == city)
                    && (district == 0 || i(o, "districtId") == district) && (name.isEmpty() || contains(o, "name", name)))) {
                JsonObject c = e.getAsJsonObject();
                JsonObject d = new JsonObject();
                JsonObject model = c.deepCopy();
                model.remove("floorPlans");
                model.remove("hiddenFloorPlans");
                d.add("community", model);
                // In km, as the lists print it.
                d.addProperty("distance", near ? Math.round(km(lat, lng, c) * 1000) / 1000.0 : 0);
                d.addProperty("floorplanNumber", c.getAsJsonArray("floorPlans").size());
                found.add(d);
            }
            found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
            JsonArray all = new JsonArray();
            found.forEach(all::add);
            return page(all, q.qi("page", 0), q.qi("pageSize", 20)).get("rows");
        });
        Router.Handler address = (q, u) -> {
            double lat = Double.parseDouble(q.q("Latitude", "0")), lng = Double.parseDouble(q.q("Longitude", "0"));
            JsonObject best = null;
            for (JsonElement e : arr(cm, "publicCommunities")) {
                JsonObject c = e.getAsJsonObject();
                if (best == null || km(lat, lng, c) < km(lat, lng, best)) best = c;
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("formattedAddresses", Map.of("recommend", s(best, "city") + " " + s(best, "district") + " " + s(best, "name"),
                    "rough", s(best, "city") + " " + s(best, "district")));
            result.put("addressComponent", Map.of("province", s(best, "city"), "city", s(best, "city")));
            result.put("pois", List.of(Map.of("title", s(best, "name")), Map.of("title", s(best, "address"))));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("state", 0);
            bean.put("message", "query ok");
            bean.put("result", result);
            return Router.Reply.json(bean);
        };
        r.open("GET", "floorplanrepo/Address/address", address);
        // endregion

        // region own communities
        Router.Handler mine = (q, u) -> {
            String from = q.q("createFrom", "");
            String name = q.q("name", "");
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(arr(cm, "myCommunities"), o -> i(o, "ownerId") == i(u, "id")
                    && (from.isEmpty() || from.equalsIgnoreCase("all") || from.contains(s(o, "createFrom")))
                    && (name.isEmpty() || contains(o, "name", name)))) {
                out.add(myCommunity(st, e.getAsJsonObject()));
            }
            return out;
        };
        r.on("GET", lc + "/myCommunities", mine);
        r.on("GET", lc + "/myCommunityPage", (q, u) -> page((JsonArray) mine.handle(q, u), q.qi("Page", 0), q.qi("PageSize", 20)));
        r.on("POST", lc + "/collectPubCommunity", (q, u) -> {
            JsonObject pub = pub(st, q.qi("publicCommunityId", 0));
            JsonObject own = null;
            for (JsonElement e : filter(arr(cm, "myCommunities"), o -> i(o, "ownerId") == i(u, "id"))) {
                if (i(e.getAsJsonObject(), "publicCommunityId") == i(pub, "id")) own = e.getAsJsonObject();
            }
            if (own == null) {
                own = newCommunity(st, u, "FromPub", s(pub, "name"), s(pub, "address"));
                own.addProperty("publicCommunityId", i(pub, "id"));
            }
            JsonObject out = myCommunity(st, own);
            out.addProperty("updateTime", s(own, "uploadTime"));
            return out;
        });
        r.on("POST", lc + "/custom", (q, u) -> {
            JsonObject own = newCommunity(st, u, "Custom", q.need("name"), q.b("address") == null ? "" : q.b("address"));
            return Map.of("id", i(own, "id"), "communityId", i(own, "id"), "name", s(own, "name"), "address", s(own, "address"));
        });
        r.on("PUT", lc, (q, u) -> {
            JsonObject own = own(st, u, q.bi("communityId", q.bi("id", 0)));
            own.addProperty("name", q.need("name"));
            if (q.b("address") != null) own.addProperty("address", q.b("address"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("communityId", i(own, "id"));
            m.put("isPublicCommunity", false);
            m.put("name", s(own, "name"));
            m.put("address", s(own, "address"));
            return m;
        });
        r.on("DELETE", lc + "/{id}", (q, u) -> {
            arr(cm, "myCommunities").remove(own(st, u, Integer.parseInt(q.pathParams.get("id"))));
            return new JsonObject();
        });
        r.on("GET", lc + "/details", (q, u) -> details(st, u, q.qi("CommunityId", 0), "true".equalsIgnoreCase(q.q("IsPublicCommunity", "true"))));
        r.on("GET", lc + "/floorPlan/uploadStatus", (q, u) -> {
            JsonObject c = community(st, u, q.qi("id", 0), false);
            return Map.of("uploadingFloorPlanCount", 0, "uploadedFloorPlanCount", c.getAsJsonArray("floorPlans").size());
        });
        r.on("POST", lc + "/floorPlan/add", (q, u) -> {
            JsonObject c = community(st, u, q.bi("communityId", 0), "true".equals(q.b("isPublicCommunity")));
            for (JsonElement e : q.json().getAsJsonArray("packageIds")) {
                String id = e.getAsString();
                JsonObject design = find(arr(st.customers, "designs"), "packageId", id);
                if (design == null) throw Router.fail("SpaceDesignHasDeleted", "Design " + id + " has been deleted");
                if (find(c.getAsJsonArray("floorPlans"), "packageId", id) != null) continue;
                c.getAsJsonArray("floorPlans").add(floorPlan(design));
            }
            return new JsonObject();
        });
        // Floor plan calls answer HTTP 404 for a floor plan that is gone (the app's PropertyRemovedException).
        r.on("DELETE", lc + "/floorPlan", (q, u) -> {
            String id = q.need("packageId");
            for (JsonElement e : filter(arr(cm, "myCommunities"), o -> i(o, "ownerId") == i(u, "id"))) {
                JsonObject c = e.getAsJsonObject();
                if (State.removeIf(c.getAsJsonArray("floorPlans"), o -> id.equals(s(o, "packageId")))) return new JsonObject();
            }
            return gone(id);
        });
        r.on("PUT", lc + "/floorPlan/hideTrigger", (q, u) -> {
            String id = q.need("packageId");
            boolean hide = !"false".equals(q.b("hidden"));
            for (JsonElement e : all(st, u)) {
                JsonObject c = e.getAsJsonObject();
                JsonArray from = c.getAsJsonArray(hide ? "floorPlans" : "hiddenFloorPlans");
                JsonObject fp = find(from, "packageId", id);
                if (fp != null) {
                    from.remove(fp);
                    c.getAsJsonArray(hide ? "hiddenFloorPlans" : "floorPlans").add(fp);
                    return new JsonObject();
                }
            }
            return gone(id);
        });
        r.on("PUT", lc + "/floorPlan", (q, u) -> {
            String id = q.need("packageId");
            JsonObject fp = null;
            // A design added to several communities: the plan in the community the app names.
            for (JsonElement e : all(st, u)) {
                JsonObject f = find(e.getAsJsonObject().getAsJsonArray("floorPlans"), "packageId", id);
                if (f != null && (fp == null || i(e.getAsJsonObject(), "id") == q.bi("communityId", 0))) fp = f;
            }
            if (fp == null) return gone(id);
            if (q.b("name") != null) fp.addProperty("suggestedName", q.b("name"));
            if (q.b("layout") != null) fp.addProperty("layout", q.b("layout"));
            if (q.b("area") != null) fp.addProperty("area", Double.parseDouble(q.b("area")));
            return new JsonObject();
        });
        r.on("POST", "liveDecoApi/SpacePackageCollect/AddSpaceCollectFromCommunity", (q, u) -> {
            JsonArray data = q.json().getAsJsonArray("data");
            for (JsonElement e : data) {
                JsonObject child = e.getAsJsonObject();
                String id = child.get("packageId").getAsString();
                JsonObject fp = null;
                for (JsonElement c : all(st, u)) {
                    JsonObject f = find(c.getAsJsonObject().getAsJsonArray("floorPlans"), "packageId", id);
                    if (f != null) fp = f;
                }
                if (fp == null) return gone(id);
                JsonObject design = new JsonObject();
                design.addProperty("id", st.newId());
                design.addProperty("ownerId", i(u, "id"));
                design.addProperty("spaceId", 0);
                design.addProperty("stage", "SpaceDesign");
                design.addProperty("subStage", "");
                design.addProperty("spacePackageName", child.get("name").getAsString());
                design.addProperty("packageId", id + "-" + st.newId());
                design.addProperty("bucket", s(fp, "bucket"));
                design.addProperty("layout", s(fp, "layout"));
                design.addProperty("decoratedStatus", 0);
                design.addProperty("status", 3);
                design.addProperty("sourceType", 2);
                design.addProperty("format", 0);
                for (String k : List.of("createTime", "uploadTime", "updateTime", "captureTime")) design.addProperty(k, State.now());
                design.addProperty("domain", s(fp, "domain"));
                design.addProperty("coverImageUrl", s(fp, "imgPath"));
                design.addProperty("copiedFrom", id);
                arr(st.customers, "designs").add(design);
                CustomerApi.ownerTeam(st, u, s(design, "packageId"));
            }
            return new JsonObject();
        });
        // A saved selection (exists, with its id) is replaced by the one sent again.
        r.on("POST", "liveDecoApi/spacePackageCollect/community/create", (q, u) -> {
            JsonObject sel = q.json().deepCopy();
            int id = q.bi("id", 0);
            boolean saved = "true".equals(q.b("exists"))
                    && State.removeIf(arr(cm, "selections"), o -> i(o, "id") == id && i(o, "ownerId") == i(u, "id"));
            sel.addProperty("id", saved ? id : st.newId());
            sel.addProperty("ownerId", i(u, "id"));
            arr(cm, "selections").add(sel);
            return Map.of("id", i(sel, "id"));
        });
        // What the floor plan choice reads back: whether a selection was saved, its id and its plans.
        r.on("GET", "liveDecoApi/spacePackageCollect/community/selectedInfo", (q, u) -> {
            String pri = q.q("priCommunityId");
            JsonObject found = null;
            for (JsonElement e : filter(arr(cm, "selections"), o -> i(o, "ownerId") == i(u, "id"))) {
                if (pri == null || pri.equals(s(e.getAsJsonObject(), "priCommunityId"))) found = e.getAsJsonObject();
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("exists", found != null);
            m.put("collectId", found == null ? null : i(found, "id"));
            m.put("items", found == null || !found.has("data") ? new JsonArray() : found.get("data"));
            return m;
        });
        // endregion

        // region styles and rendering of a community
        r.on("GET", lc + "/styles", (q, u) -> {
            JsonObject c = q.q("CommunityId") != null ? own(st, u, q.qi("CommunityId", 0)) : pub(st, q.qi("PubCommunityId", 0));
            List<String> chosen = new ArrayList<>();
            if (c.has("styles")) c.getAsJsonArray("styles").forEach(e -> chosen.add(e.getAsString()));
            JsonArray available = new JsonArray(), unavailable = new JsonArray();
            for (JsonElement e : st.content.getAsJsonArray("diyStyles")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject sm = new JsonObject();
                sm.addProperty("styleViewName", s(d, "viewName"));
                sm.addProperty("style", s(d, "style"));
                sm.addProperty("thumbnailPath", s(d, "thumbnailPath"));
                sm.addProperty("state", chosen.contains(s(d, "style")) ? "Done" : "None");
                (chosen.contains(s(d, "style")) ? available : unavailable).add(sm);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("availableStyles", available);
            m.put("unAvailableStyles", unavailable);
            m.put("floorPlanCount", c.getAsJsonArray("floorPlans").size());
            m.put("newFloorPlanCount", 0);
            m.put("isAllFailed", false);
            m.put("isStyleSyncing", false);
            m.put("newFloorPlans", List.of());
            return m;
        });
        r.on("POST", lc + "/styles/add", (q, u) -> {
            JsonObject c = own(st, u, q.bi("communityId", 0));
            JsonArray styles = c.getAsJsonArray("styles");
            JsonArray add = q.json().has("styles") ? q.json().getAsJsonArray("styles") : new JsonArray();
            for (JsonElement e : add) if (!styles.contains(e)) styles.add(e);
            // The app reloads the styles when raw is true.
            return Map.of("raw", true, "communityId", i(c, "id"), "styleCount", styles.size());
        });
        r.on("POST", lc + "/styles/sync", (q, u) -> Map.of("syncing", false, "communityId", q.bi("communityId", 0)));
        r.on("GET", lc + "/render/info", (q, u) -> {
            JsonObject c = q.q("communityId") != null ? own(st, u, q.qi("communityId", 0)) : pub(st, q.qi("pubCommunityId", 0));
            return render(c);
        });
        r.on("POST", lc + "/render/start", (q, u) -> {
            JsonObject c = own(st, u, q.bi("communityId", 0));
            c.addProperty("renderTaskId", st.newId());
            c.addProperty("renderState", "Done");
            c.addProperty("showRenderCompleteTips", true);
            return render(c);
        });
        r.on("PUT", lc + "/render/endTips", (q, u) -> {
            JsonObject c = own(st, u, q.bi("communityId", 0));
            c.addProperty("showRenderCompleteTips", false);
            return render(c);
        });
        // endregion
    }

    private static JsonArray cities(State st, boolean popular) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(st.communities, "cities")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (popular && !c.get("popular").getAsBoolean()) continue;
            c.remove("popular");
            c.addProperty("communityCount", filter(arr(st.communities, "publicCommunities"), o -> i(o, "cityId") == i(c, "id")).size());
            out.add(c);
        }
        return out;
    }

    private static double km(double lat, double lng, JsonObject o) {
        double la = o.get("lat").getAsDouble(), ln = o.get("lng").getAsDouble();
        double dLat = Math.toRadians(la - lat), dLng = Math.toRadians(ln - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(la)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static boolean inside(JsonObject o, Router.Req q) {
        double lat = o.get("lat").getAsDouble(), lng = o.get("lng").getAsDouble();
        return lat >= Double.parseDouble(q.q("minLatitude")) && lat <= Double.parseDouble(q.q("maxLatitude", "90"))
                && lng >= Double.parseDouble(q.q("minLongitude", "-180")) && lng <= Double.parseDouble(q.q("maxLongitude", "180"));
    }

    private static JsonObject bubble(int id, String name, int count, JsonObject at) {
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("name", name);
        b.addProperty("count", count);
        b.addProperty("countStr", String.valueOf(count));
        b.addProperty("longitude", at.get("lng").getAsDouble());
        b.addProperty("latitude", at.get("lat").getAsDouble());
        return b;
    }

    private static JsonObject pub(State st, int id) {
        JsonObject c = find(arr(st.communities, "publicCommunities"), "id", String.valueOf(id));
        if (c == null) throw Router.fail("CommunityNotFound", "This community does not exist");
        return c;
    }

    private static JsonObject own(State st, JsonObject u, int id) {
        JsonObject c = find(arr(st.communities, "myCommunities"), "id", String.valueOf(id));
        if (c == null || i(c, "ownerId") != i(u, "id")) throw Router.fail("CommunityNotFound", "This community does not exist");
        return c;
    }

    private static JsonObject community(State st, JsonObject u, int id, boolean isPublic) {
        return isPublic ? pub(st, id) : own(st, u, id);
    }

    /** The public communities and the caller's own ones. */
    private static JsonArray all(State st, JsonObject u) {
        JsonArray out = filter(arr(st.communities, "myCommunities"), o -> i(o, "ownerId") == i(u, "id"));
        out.addAll(arr(st.communities, "publicCommunities"));
        return out;
    }

    private static Router.Reply gone(String packageId) {
        Router.Reply env = Router.Reply.envelope("404", "FloorPlanNotFound", "Floor plan " + packageId + " no longer exists", null);
        return new Router.Reply(404, env.contentType, env.body);
    }

    private static JsonObject newCommunity(State st, JsonObject u, String from, String name, String address) {
        JsonObject c = new JsonObject();
        c.addProperty("id", st.newId());
        c.addProperty("ownerId", i(u, "id"));
        c.addProperty("publicCommunityId", 0);
        c.addProperty("createFrom", from);
        c.addProperty("name", name);
        c.addProperty("address", address);
        c.addProperty("createTime", State.now());
        c.addProperty("uploadTime", State.now());
        c.add("floorPlans", new JsonArray());
        c.add("hiddenFloorPlans", new JsonArray());
        c.add("styles", new JsonArray());
        arr(st.communities, "myCommunities").add(c);
        return c;
    }

    private static JsonObject myCommunity(State st, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "publicCommunityId", "createFrom", "name", "address", "ownerId", "createTime", "uploadTime")) o.add(k, c.get(k));
        int id = i(c, "id"), pub = i(c, "publicCommunityId");
        o.addProperty("customerCount", filter(arr(st.customers, "customers"), cu -> i(cu, "ownerId") == i(c, "ownerId")
                && cu.getAsJsonArray("spaces").asList().stream().map(JsonElement::getAsJsonObject)
                .anyMatch(sp -> i(sp, "priCommunityId") == id || (pub != 0 && i(sp, "pubCommunityId") == pub))).size());
        return o;
    }

    private static JsonObject floorPlan(JsonObject design) {
        JsonObject fp = new JsonObject();
        fp.addProperty("id", s(design, "packageId"));
        fp.addProperty("packageId", s(design, "packageId"));
        fp.addProperty("photoAlbumCount", i(design, "photoAlbumCount"));
        fp.addProperty("layout", s(design, "layout"));
        fp.add("area", design.get("area"));
        fp.addProperty("imgPath", s(design, "coverImageUrl"));
        fp.addProperty("exportImgPath", s(design, "coverImageUrl"));
        fp.addProperty("format", "png");
        fp.addProperty("suggestedName", s(design, "spacePackageName"));
        fp.addProperty("bucket", s(design, "bucket"));
        fp.addProperty("domain", s(design, "domain"));
        fp.addProperty("hasDecorated", i(design, "decoratedStatus") == 300);
        fp.addProperty("isPublicFloorPlan", false);
        return fp;
    }

    private static Map<String, Object> details(State st, JsonObject u, int id, boolean isPublic) {
        JsonObject c = community(st, u, id, isPublic);
        // A public community the caller collected reports the caller's copy.
        JsonObject mine = !isPublic ? c : find(filter(arr(st.communities, "myCommunities"), o -> i(o, "ownerId") == i(u, "id")),
                "publicCommunityId", String.valueOf(id));
        JsonArray plans = c.getAsJsonArray("floorPlans").deepCopy();
        // A collected community shows the public floor plans too.
        if (!isPublic && i(c, "publicCommunityId") != 0) {
            for (JsonElement e : pub(st, i(c, "publicCommunityId")).getAsJsonArray("floorPlans")) if (!plans.contains(e)) plans.add(e);
        }
        int pubId = isPublic ? id : i(c, "publicCommunityId");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("communityId", mine == null ? null : i(mine, "id"));
        m.put("pubCommunityId", pubId == 0 ? null : pubId);
        m.put("createFrom", mine == null ? null : s(mine, "createFrom"));
        m.put("isPublicCommunity", isPublic);
        m.put("name", s(c, "name"));
        m.put("address", s(c, "address"));
        m.put("uploadedFloorPlanCount", plans.size());
        m.put("uploadingFloorPlanCount", 0);
        m.put("hiddenFloorPlanCount", c.getAsJsonArray("hiddenFloorPlans").size());
        m.put("spaceOwnerCount", filter(arr(st.customers, "customers"), cu -> i(cu, "ownerId") == i(u, "id")
                && cu.getAsJsonArray("spaces").asList().stream().map(JsonElement::getAsJsonObject)
                .anyMatch(sp -> (!isPublic && i(sp, "priCommunityId") == id) || (pubId != 0 && i(sp, "pubCommunityId") == pubId))).size());
        m.put("uploadedFloorPlans", plans);
        m.put("hiddenFloorPlans", c.getAsJsonArray("hiddenFloorPlans"));
        m.put("duplicateFloorPlans", new JsonArray());
        m.put("communityRenderTaskId", c.has("renderTaskId") ? i(c, "renderTaskId") : null);
        m.put("communityRenderTaskState", s(c, "renderState"));
        m.put("showRenderCompleteTips", c.has("showRenderCompleteTips") && c.get("showRenderCompleteTips").getAsBoolean());
        return m;
    }

    private static Map<String, Object> render(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("communityId", i(c, "id"));
        m.put("taskId", c.has("renderTaskId") ? i(c, "renderTaskId") : null);
        m.put("state", c.has("renderState") ? s(c, "renderState") : "None");
        m.put("showRenderCompleteTips", c.has("showRenderCompleteTips") && c.get("showRenderCompleteTips").getAsBoolean());
        return m;
    }
}
