// Stand-in for the app's backend (stub server): customers and their houses (spaces), follow
// records, clues, space designs and snapshots, snapshot collections, collaborators, company
// designs, capture tasks, and the upload application / STS keys / confirmation of a package.
package stubserver;

import static stubserver.State.contains;
import static stubserver.State.filter;
import static stubserver.State.find;
import static stubserver.State.i;
import static stubserver.State.page;
import static stubserver.State.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CustomerApi {
    private CustomerApi() {}

    static void register(Router r) {
        State st = r.state;
        JsonObject c = st.customers;
        String cu = "liveDecoApi/customer";

        // region customers
        Router.Handler search = (q, u) -> {
            String key = q.q("CustomerNameOrPhone", "");
            String stage = q.q("ProcessStage", "");
            JsonArray rows = filter(arr(c, "customers"), o -> i(o, "ownerId") == i(u, "id")
                    && (key.isEmpty() || contains(o, "name", key) || contains(o, "phone", key))
                    && (stage.isEmpty() || spaces(o).anyMatch(sp -> stage.equals(s(sp, "processStage")))));
            return page(out(sorted(rows)), q.qi("Page", 0), q.qi("PageSize", 20));
        };
        r.on("GET", cu + "/searchPage", search);
        r.on("POST", cu, (q, u) -> {
            String name = q.need("name");
            String phone = q.b("phone");
            if (phone != null && !phone.isBlank() && find(filter(arr(c, "customers"), o -> i(o, "ownerId") == i(u, "id")), "phone", phone) != null) {
                throw Router.fail("CustomerPhoneExists", "A customer with this phone number already exists");
            }
            JsonObject cust = new JsonObject();
            cust.addProperty("id", st.newId());
            cust.addProperty("ownerId", i(u, "id"));
            cust.addProperty("name", name);
            cust.addProperty("phone", phone);
            cust.addProperty("comments", q.b("comments"));
            cust.addProperty("infoFrom", q.b("infoFrom") == null ? null : q.bi("infoFrom", 0));
            cust.addProperty("createTime", State.now());
            cust.addProperty("updateTime", State.now());
            cust.addProperty("customerConsultAggregationId", q.b("customerConsultAggregationId") == null ? null : q.bi("customerConsultAggregationId", 0));
            cust.add("spaces", new JsonArray());
            JsonObject info = q.json().has("spaceInfo") ? q.json().getAsJsonObject("spaceInfo") : new JsonObject();
            cust.getAsJsonArray("spaces").add(newSpace(st, info, true));
            JsonObject clue = find(arr(c, "clues"), "id", s(cust, "customerConsultAggregationId"));
            if (clue != null) clue.addProperty("customerId", i(cust, "id"));
            arr(c, "customers").add(cust);
            return out(cust);
        });
        r.on("PUT", cu, (q, u) -> {
            JsonObject cust = customer(st, u, q.bi("id", 0));
            for (String k : List.of("name", "phone", "comments")) if (q.b(k) != null) cust.addProperty(k, q.b(k));
            if (q.b("infoFrom") != null) cust.addProperty("infoFrom", q.bi("infoFrom", 0));
            cust.addProperty("updateTime", State.now());
            return out(cust);
        });
        r.on("DELETE", cu, (q, u) -> {
            JsonObject cust = customer(st, u, q.qi("customerId", 0));
            arr(c, "customers").remove(cust);
            State.removeIf(arr(c, "followRecords"), o -> i(o, "customerId") == i(cust, "id"));
            return new JsonObject();
        });
        r.on("GET", cu, (q, u) -> out(customer(st, u, q.qi("customerId", 0))));
        r.on("GET", cu + "/hasCustomerByPhone", (q, u) -> {
            JsonObject found = find(arr(c, "customers"), "phone", q.q("phone"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hasCustomer", found != null);
            m.put("others", found != null && i(found, "ownerId") != i(u, "id"));
            m.put("customerId", found == null ? 0 : i(found, "id"));
            m.put("targetOwnerCustomerId", found == null ? 0 : i(found, "id"));
            return m;
        });
        r.on("GET", cu + "/space/list", (q, u) -> {
            JsonObject cust = out(customer(st, u, q.qi("CustomerId", 0)));
            int pub = q.qi("PubCommunityId", 0), pri = q.qi("PriCommunityId", 0);
            if (pub != 0 || pri != 0) {
                cust.add("spaces", filter(cust.getAsJsonArray("spaces"), sp ->
                        (pub != 0 && i(sp, "pubCommunityId") == pub) || (pri != 0 && i(sp, "priCommunityId") == pri)));
            }
            return cust;
        });
        r.on("POST", cu + "/space", (q, u) -> {
            JsonObject cust = customer(st, u, q.bi("customerId", 0));
            boolean first = cust.getAsJsonArray("spaces").isEmpty();
            cust.getAsJsonArray("spaces").add(newSpace(st, q.json(), first));
            return new JsonObject();
        });
        r.on("PUT", cu + "/space", (q, u) -> {
            JsonObject cust = customer(st, u, q.bi("customerId", 0));
            JsonObject sp = find(cust.getAsJsonArray("spaces"), "spaceId", q.need("spaceId"));
            if (sp == null) throw Router.fail("SpaceNotFound", "This house does not belong to the customer");
            for (String k : List.of("address", "spaceNo", "processStage", "layout")) if (q.b(k) != null) sp.addProperty(k, q.b(k));
            if (q.b("area") != null && !q.b("area").isBlank()) sp.addProperty("area", Double.parseDouble(q.b("area")));
            if (q.b("pubCommunityId") != null) sp.addProperty("pubCommunityId", q.bi("pubCommunityId", 0));
            if (q.b("priCommunityId") != null) sp.addProperty("priCommunityId", q.bi("priCommunityId", 0));
            return new JsonObject();
        });
        r.on("DELETE", cu + "/space", (q, u) -> {
            JsonObject cust = customer(st, u, q.qi("customerId", 0));
            int id = q.qi("spaceId", 0);
            if (!State.removeIf(cust.getAsJsonArray("spaces"), sp -> i(sp, "spaceId") == id)) {
                throw Router.fail("SpaceNotFound", "This house does not belong to the customer");
            }
            return new JsonObject();
        });
        r.on("PUT", cu + "/space/setPrimarySpace", (q, u) -> {
            JsonObject cust = customer(st, u, q.bi("customerId", 0));
            int id = q.bi("spaceId", 0);
            if (find(cust.getAsJsonArray("spaces"), "spaceId", String.valueOf(id)) == null) {
                throw Router.fail("SpaceNotFound", "This house does not belong to the customer");
            }
            for (JsonElement e : cust.getAsJsonArray("spaces")) e.getAsJsonObject().addProperty("isPrimary", i(e.getAsJsonObject(), "spaceId") == id);
            return new JsonObject();
        });
        r.on("GET", "liveDecoApi/community/customers", (q, u) -> {
            int pub = q.qi("pubCommunityId", 0), pri = q.qi("priCommunityId", 0);
            JsonArray rows = filter(arr(c, "customers"), o -> i(o, "ownerId") == i(u, "id") && spaces(o).anyMatch(sp ->
                    (pub != 0 && i(sp, "pubCommunityId") == pub) || (pri != 0 && i(sp, "priCommunityId") == pri)));
            return page(out(rows), q.qi("Page", 0), q.qi("PageSize", 20));
        });
        // endregion

        // region follow records
        String fr = cu + "/space/followRecord";
        r.on("POST", fr, (q, u) -> {
            customer(st, u, q.bi("customerId", 0));
            JsonObject rec = new JsonObject();
            rec.addProperty("id", st.newId());
            rec.addProperty("customerId", q.bi("customerId", 0));
            rec.addProperty("spaceId", q.bi("spaceId", 0));
            rec.addProperty("content", q.need("content"));
            rec.addProperty("createBy", i(u, "id"));
            rec.addProperty("updateTime", State.now());
            arr(c, "followRecords").add(rec);
            return new JsonObject();
        });
        r.on("PUT", fr, (q, u) -> {
            JsonObject rec = record(st, u, q.bi("id", 0));
            rec.addProperty("content", q.need("content"));
            rec.addProperty("updateTime", State.now());
            return new JsonObject();
        });
        r.on("DELETE", fr, (q, u) -> {
            arr(c, "followRecords").remove(record(st, u, q.qi("id", 0)));
            return new JsonObject();
        });
        r.on("GET", fr + "/page", (q, u) -> {
            int cid = q.qi("CustomerId", 0), sid = q.qi("SpaceId", 0);
            customer(st, u, cid);
            JsonArray rows = filter(arr(c, "followRecords"), o -> i(o, "customerId") == cid && (sid == 0 || i(o, "spaceId") == sid));
            return page(sorted(rows), q.qi("Page", 0), q.qi("PageSize", 20));
        });
        // endregion

        // region clues
        String cc = "liveDecoApi/CustomerConsult/";
        r.on("GET", cc + "Query", (q, u) -> {
            String key = q.q("keyword", q.q("CustomerNameOrPhone", ""));
            List<String> status = indexed(q, "Status");
            List<String> source = indexed(q, "ConsultSources");
            List<String> shared = indexed(q, "ShareIds");
            boolean onlyFirst = "true".equalsIgnoreCase(q.q("IsOnlyFirstView"));
            String start = q.q("StartTime", ""), end = q.q("EndTime", "");
            JsonArray rows = filter(arr(c, "clues"), o -> i(o, "userId") == i(u, "id")
                    && (key.isEmpty() || contains(o, "customerName", key) || contains(o, "customerPhone", key))
                    && (status.isEmpty() || status.contains(s(o, "status")))
                    && (source.isEmpty() || source.contains(s(o, "consultSource")))
                    && (shared.isEmpty() || shared.contains(s(o, "shareId")))
                    && (!onlyFirst || s(o, "firstViewTime").equals(s(o, "mostRecentTime")) || i(o, "designViewTimes") <= 1)
                    && (start.isEmpty() || s(o, "mostRecentTime").compareTo(start) >= 0)
                    && (end.isEmpty() || s(o, "mostRecentTime").compareTo(end) <= 0));
            // The clue list counts pages from 1 (the search sends none: the first page).
            return page(rows, q.qi("PageIndex", 1) - 1, q.qi("PageSize", 20));
        });
        r.on("GET", cc + "QueryById", (q, u) -> clue(st, u, q.qi("id", 0)));
        r.on("GET", cc + "QueryDetail", (q, u) -> {
            int id = q.qi("aggregationId", q.qi("id", 0));
            clue(st, u, id);
            return page(filter(arr(c, "clueViews"), o -> i(o, "aggregationId") == id), q.qi("PageIndex", 0), q.qi("PageSize", 50));
        });
        r.on("POST", cc + "UpdateAggregation", (q, u) -> {
            JsonObject clue = clue(st, u, q.bi("id", 0));
            if (q.b("status") != null) clue.addProperty("status", q.bi("status", 0));
            if (q.b("comment") != null) clue.addProperty("comment", q.b("comment"));
            if (q.b("customerName") != null) clue.addProperty("customerName", q.b("customerName"));
            if (q.b("source") != null) clue.addProperty("consultSource", q.bi("source", 0));
            if (q.b("houseArea") != null) clue.addProperty("houseArea", Double.parseDouble(q.b("houseArea")));
            return "updated";
        });
        r.on("POST", cc + "ClearUnhandleMessage", (q, u) -> {
            int n = 0;
            for (JsonElement e : filter(arr(c, "clues"), o -> i(o, "userId") == i(u, "id") && i(o, "status") == 0)) {
                e.getAsJsonObject().addProperty("status", 1);
                n++;
            }
            return n + " cleared";
        });
        // endregion

        // region spaces, designs, snapshots
        r.on("GET", "liveDecoApi/space/spaceDetails", (q, u) -> spaceDetail(st, u, q.qi("id", 0)));
        r.on("GET", "liveDecoApi/space/spaceInfo", (q, u) -> {
            JsonObject d = spaceDetail(st, u, q.qi("id", 0));
            return baseInfo(i(d, "id"), s(d, "spaceName"), s(d, "spaceName"), s(d, "layout"), s(d, "address"));
        });
        r.on("PUT", "liveDecoApi/space/updateSpace", (q, u) -> {
            JsonObject sp = ownSpace(st, u, q.bi("id", q.bi("spaceId", 0)));
            for (String k : List.of("address", "spaceNo", "layout")) if (q.b(k) != null) sp.addProperty(k, q.b(k));
            return new JsonObject();
        });
        r.on("DELETE", "liveDecoApi/space/{id}", (q, u) -> {
            int id = Integer.parseInt(q.pathParams.get("id"));
            ownSpace(st, u, id);
            for (JsonElement e : arr(c, "customers")) State.removeIf(e.getAsJsonObject().getAsJsonArray("spaces"), sp -> i(sp, "spaceId") == id);
            return new JsonObject();
        });
        r.on("GET", "liveDecoApi/space/spacePage", (q, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : filter(arr(c, "customers"), o -> i(o, "ownerId") == i(u, "id"))) {
                spaces(e.getAsJsonObject()).forEach(sp -> rows.add(spaceDetail(st, u, i(sp, "spaceId"))));
            }
            return page(rows, q.qi("Page", q.qi("pageIndex", 0)), q.qi("PageSize", 20));
        });

        Router.Handler designPage = (q, u) -> {
            String name = q.q("keywords", q.q("name", q.q("SpacePackageName", "")));
            String before = q.q("createTime", "");
            JsonArray rows = filter(arr(c, "designs"), o -> i(o, "ownerId") == i(u, "id") && (name.isEmpty() || contains(o, "spacePackageName", name))
                    && (before.isEmpty() || s(o, "createTime").compareTo(before) < 0));
            // Newest first by createTime: load more sends the createTime of the last design it holds.
            return page(design(st, u, sorted(rows, o -> s(o, "createTime"))), q.qi("Page", q.qi("pageIndex", 0)), q.qi("PageSize", 20));
        };
        r.on("GET", "liveDecoApi/spacePackage/spaceDesignPage", designPage);
        r.on("GET", "liveDecoApi/spacePackage/spaceDesignDetails", (q, u) -> design(st, u, ownDesign(st, u, q.q("packageId"))));
        r.on("GET", "liveDecoApi/spacePackage", (q, u) -> {
            JsonObject d = ownDesign(st, u, q.q("packageId"));
            return baseInfo(i(d, "spaceId"), s(d, "spacePackageName"), s(d, "spacePackageName"), s(d, "layout"), s(d, "address"));
        });
        r.on("PUT", "liveDecoApi/spacePackage/spaceDesignInfo", (q, u) -> {
            JsonObject d = ownDesign(st, u, q.need("packageId"));
            for (String k : List.of("spacePackageName", "comments", "layout")) if (q.b(k) != null) d.addProperty(k, q.b(k));
            place(st, u, d, q.json());
            d.addProperty("updateTime", State.now());
            return new JsonObject();
        });
        r.on("DELETE", "liveDecoApi/spacePackage/spaceDesign/{packageId}", (q, u) -> {
            arr(c, "designs").remove(ownDesign(st, u, q.pathParams.get("packageid")));
            return new JsonObject();
        });
        r.on("DELETE", "liveDecoApi/spacePackage/spaceSnapshot/{packageId}", (q, u) -> {
            String id = q.pathParams.get("packageid");
            if (!State.removeIf(arr(c, "snapshots"), o -> id.equalsIgnoreCase(s(o, "packageId")))) {
                throw new Router.Fail("403", "SnapshotNotFound", "This snapshot does not exist");
            }
            return new JsonObject();
        });
        r.on("GET", cu + "/space/spaceDesign/page", (q, u) -> {
            int sid = q.qi("SpaceId", 0);
            JsonArray rows = filter(arr(c, "designs"), o -> i(o, "ownerId") == i(u, "id") && (sid == 0 || i(o, "spaceId") == sid));
            return page(design(st, u, rows), q.qi("Page", 0), q.qi("PageSize", 10));
        });
        r.on("GET", cu + "/space/spaceSnapshot/page", (q, u) -> {
            int sid = q.qi("SpaceId", 0);
            String sub = q.q("SubStage", "");
            JsonArray rows = filter(arr(c, "snapshots"), o -> (sid == 0 || i(o, "spaceId") == sid) && (sub.isEmpty() || sub.equals(s(o, "subStage"))));
            return page(rows, q.qi("Page", 0), q.qi("PageSize", 10));
        });
        r.on("GET", "liveDecoApi/spaceSnapshotCollect/searchPage", (q, u) -> {
            String name = q.q("name", "");
            JsonArray rows = filter(arr(c, "snapshotCollects"), o -> i(o, "ownerId") == i(u, "id")
                    && (name.isEmpty() || contains(o, "spaceSnapshotCollectName", name)));
            JsonArray out = new JsonArray();
            for (JsonElement e : rows) out.add(roles(st, u, e.getAsJsonObject().deepCopy(), "collectId", s(e.getAsJsonObject(), "spaceSnapshotCollectId")));
            return page(out, q.qi("Page", q.qi("pageIndex", 0)), q.qi("PageSize", 20));
        });
        r.on("PUT", "liveDecoApi/spaceSnapshotCollect", (q, u) -> {
            JsonObject col = ownCollect(st, u, q.bi("id", q.bi("spaceSnapshotCollectId", 0)));
            String name = q.b("name") != null ? q.b("name") : q.b("spaceSnapshotCollectName");
            if (name != null) col.addProperty("spaceSnapshotCollectName", name);
            place(st, u, col, q.json());
            col.addProperty("updateTime", State.now());
            return new JsonObject();
        });
        r.on("DELETE", "liveDecoApi/spaceSnapshotCollect/{collectId}", (q, u) -> {
            arr(c, "snapshotCollects").remove(ownCollect(st, u, Integer.parseInt(q.pathParams.get("collectid"))));
            return new JsonObject();
        });
        r.on("GET", "liveDecoApi/spacePackage/checkIsMyPackage", (q, u) -> {
            JsonObject d = find(arr(c, "designs"), "packageId", q.q("packageId"));
            if (d == null) throw Router.fail("SpaceDesignHasDeleted", "This design has been deleted");
            boolean mine = i(d, "ownerId") == i(u, "id");
            boolean collab = member(st, "packageId", q.q("packageId"), i(u, "id")) != null;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ownerType", mine ? "Owner" : collab ? "Collaborator" : "Other");
            m.put("isMyPackage", mine || collab);
            m.put("tips", mine || collab ? null : "This design belongs to another account");
            return m;
        });
        r.on("GET", "liveDecoApi/spaceSnapshotCollect/checkIsMyCollect", (q, u) -> {
            JsonObject col = find(arr(c, "snapshotCollects"), "spaceSnapshotCollectId", q.q("id"));
            if (col == null) throw Router.fail("SnapshotCollectHasDeleted", "This archive has been deleted");
            boolean mine = i(col, "ownerId") == i(u, "id");
            boolean collab = member(st, "collectId", q.q("id"), i(u, "id")) != null;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ownerType", mine ? "Owner" : collab ? "Collaborator" : "Other");
            m.put("isMine", mine || collab);
            m.put("tips", mine || collab ? null : "This archive belongs to another account");
            return m;
        });
        // A design, a company design or a public community's floor plan.
        Router.Handler copy = (q, u) -> {
            String id = q.b("designPackageId") != null ? q.b("designPackageId") : q.need("packageId");
            JsonObject src = find(arr(c, "designs"), "packageId", id);
            if (src == null) src = find(arr(c, "companyDesigns"), "packageId", id);
            for (JsonElement e : arr(st.communities, "publicCommunities")) {
                if (src == null) src = find(e.getAsJsonObject().getAsJsonArray("floorPlans"), "packageId", id);
            }
            if (src == null) throw Router.fail("SpaceDesignHasDeleted", "This design has been deleted");
            JsonObject d = copyDesign(st, u, src, q.b("newSpaceName") != null ? q.b("newSpaceName") : "Copy of " + name(src), q);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("packageId", s(d, "packageId"));
            m.put("bucket", s(d, "bucket"));
            m.put("domain", s(d, "domain"));
            m.put("format", "0");
            m.put("spaceId", i(d, "spaceId"));
            m.put("aiSpeechType", "None");
            m.put("hasDecorated", i(d, "decoratedStatus") == 300);
            m.put("decoratedStatus", i(d, "decoratedStatus"));
            return m;
        };
        for (String p : List.of("copySpaceDesign", "copySpaceDesignAsync", "addSpaceDesign", "addSpaceDesignAsync")) {
            r.on("POST", "liveDecoApi/spacePackage/" + p, copy);
        }
        // endregion

        // region collaborators
        String sd = "liveDecoApi/spaceDesign/collaborator/", sc = "liveDecoApi/spaceSnapshotCollect/collaborator/";
        r.on("GET", sd + "getByPackageId", (q, u) -> collaborators(st, u, "packageId", q.q("packageId")));
        r.on("GET", sc + "getByCollectId", (q, u) -> collaborators(st, u, "collectId", q.q("collectId")));
        r.on("GET", sd + "getPermissionList", (q, u) -> Map.of("availablePermissions", arr(c, "permissions")));
        r.on("POST", sd + "add", (q, u) -> addCollaborators(st, u, "packageId", q.need("packageId"), q.json().getAsJsonArray("userIds")));
        r.on("POST", sc + "add", (q, u) -> addCollaborators(st, u, "collectId", q.need("collectId"), q.json().getAsJsonArray("userIds")));
        r.on("DELETE", sd + "delete", (q, u) -> removeCollaborator(st, u, "packageId", q.q("packageId"), q.qi("userId", 0)));
        r.on("DELETE", sc + "delete", (q, u) -> removeCollaborator(st, u, "collectId", q.q("collectId"), q.qi("userId", 0)));
        // endregion

        // region company designs, capture tasks, floor plan images, requirement records
        r.on("GET", "liveDecoApi/CompanySpaceDesignFolder/ListFolder", (q, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : arr(c, "folders")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("size", filter(arr(c, "companyDesigns"), o -> i(o, "folderId") == i(f, "id")).size());
                rows.add(f);
            }
            return Map.of("rows", rows);
        });
        r.on("GET", "liveDecoApi/CompanySpaceDesign/ListSpaceDesign", (q, u) -> {
            int folder = q.qi("folderId", 0);
            String name = q.q("searchKey", "");
            JsonArray rows = filter(arr(c, "companyDesigns"), o -> (folder == 0 || i(o, "folderId") == folder) && (name.isEmpty() || contains(o, "houseName", name)));
            // The library counts pages from 1, as the app asks for them.
            return page(rows, q.qi("pageNo", 1) - 1, q.qi("PageSize", 20));
        });
        r.on("GET", "liveDecoApi/v2/houseTask/GetPage", (q, u) -> {
            List<String> status = q.qs("status");
            String name = q.q("houseName", "");
            JsonArray rows = filter(arr(c, "houseTasks"), o -> i(o, "ownerId") == i(u, "id")
                    && (status.isEmpty() || status.contains(s(o, "taskState"))) && (name.isEmpty() || contains(o, "houseName", name)));
            return page(rows, q.qi("page", 0), q.qi("pagesize", 20));
        });
        r.on("GET", "liveDecoApi/v2/HouseTask/GetTaskState", (q, u) -> {
            JsonArray out = new JsonArray();
            for (String id : q.q("packageIds", "").split(",")) {
                JsonObject t = find(arr(c, "houseTasks"), "packageId", id.trim());
                if (t == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("packageId", id.trim());
                o.addProperty("taskState", i(t, "taskState"));
                out.add(o);
            }
            return out;
        });
        // The house is built from a package once its upload is confirmed: an applied package not yet
        // confirmed is still waiting for it.
        r.on("GET", "liveDecoApi/v2/housetask/CheckAiConstructState", (q, u) -> {
            JsonObject app = find(arr(c, "uploads"), "packageId", q.q("packageId"));
            return Map.of("isAIConstructing", app != null && !app.has("confirmed"));
        });
        r.on("GET", "liveDecoApi/houseshape/GetFloorPlans", (q, u) -> {
            String id = q.q("packageId", "");
            String base = "https://" + FileStore.UPLOAD_HOST + "/" + id + "/FloorPlan/";
            JsonObject f = new JsonObject();
            f.addProperty("id", id + "-1F");
            f.addProperty("imagePath", base + "1F.png");
            f.addProperty("thumbnailImagePath", base + "1F-thumb.png");
            f.addProperty("fileName", "1F.png");
            f.addProperty("floorName", "1F");
            JsonArray files = new JsonArray();
            files.add(f);
            return Map.of("files", files);
        });
        r.on("GET", "liveDecoApi/HouseShape/GetFloorPlan", (q, u) ->
                "https://" + FileStore.UPLOAD_HOST + "/" + q.q("packageId", "") + "/FloorPlan/1F.png");
        r.on("GET", "liveDecoApi/HouseShape/GetCopyRecords", (q, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : filter(arr(c, "designs"), o -> i(o, "ownerId") == i(u, "id") && o.has("copiedFrom"))) {
                JsonObject d = e.getAsJsonObject();
                JsonObject p = new JsonObject();
                p.addProperty("id", s(d, "id"));
                p.addProperty("bucket", s(d, "bucket"));
                p.addProperty("createTime", s(d, "createTime"));
                p.addProperty("houseName", s(d, "spacePackageName"));
                p.addProperty("packageId", s(d, "packageId"));
                p.addProperty("houseLayout", s(d, "layout"));
                p.addProperty("location", s(d, "address") == null ? "" : s(d, "address"));
                p.addProperty("decoratedStatus", i(d, "decoratedStatus"));
                p.addProperty("state", i(d, "status"));
                p.addProperty("status", i(d, "status"));
                p.addProperty("sourceType", i(d, "sourceType"));
                p.addProperty("format", "0");
                p.addProperty("captureTime", s(d, "captureTime"));
                p.addProperty("uploadTime", s(d, "uploadTime"));
                p.addProperty("domain", s(d, "domain"));
                p.addProperty("floorPlanImage", s(d, "coverImageUrl"));
                rows.add(p);
            }
            return page(rows, q.qi("Page", 0), q.qi("PageSize", 20));
        });
        r.on("POST", "liveDecoApi/decoRequirementRecord/create", (q, u) -> {
            JsonObject rec = q.json().deepCopy();
            rec.addProperty("id", st.newId());
            rec.addProperty("ownerId", i(u, "id"));
            if (!rec.has("state")) rec.addProperty("state", "Done");
            if (!rec.has("content")) rec.addProperty("content", "");
            for (String k : List.of("soundRecords", "pictures")) rec.add(k, media(st, arr(rec, k), new JsonArray()));
            arr(c, "records").add(rec);
            return rec;
        });
        r.on("GET", "liveDecoApi/decoRequirementRecord/getById", (q, u) -> {
            JsonObject rec = find(arr(c, "records"), "id", q.q("id"));
            if (rec == null) throw Router.fail("RecordNotFound", "This record does not exist");
            return rec;
        });
        r.on("PUT", "liveDecoApi/decoRequirementRecord/edit", (q, u) -> {
            JsonObject rec = find(arr(c, "records"), "id", q.need("id"));
            if (rec == null) throw Router.fail("RecordNotFound", "This record does not exist");
            JsonObject body = q.json();
            // The app sends what it added and removed, not the whole lists.
            for (String[] k : new String[][] {{"soundRecordChanges", "soundRecords"}, {"pictureChanges", "pictures"}}) {
                JsonObject changes = body.has(k[0]) ? body.remove(k[0]).getAsJsonObject() : new JsonObject();
                JsonArray kept = arr(rec, k[1]);
                if (changes.has("remove")) changes.getAsJsonArray("remove").forEach(id -> State.removeIf(kept, o -> id.getAsString().equals(s(o, "id"))));
                rec.add(k[1], media(st, changes.has("add") ? changes.getAsJsonArray("add") : new JsonArray(), kept));
            }
            body.entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
            return rec;
        });
        // endregion

        // region upload: STS keys, application, confirmation, temp files
        r.on("GET", "liveDecoApi/v2/authorization/AliyunSTS", (q, u) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("accessKeyId", "STS.stub." + i(u, "id"));
            m.put("accessKeySecret", UUID.randomUUID().toString());
            m.put("securityToken", "sts-" + UUID.randomUUID());
            m.put("expiration", java.time.Instant.now().plusSeconds(3600).toString());
            m.put("endPoint", "https://" + FileStore.UPLOAD_HOST);
            return m;
        });
        r.on("POST", "liveDecoApi/spacePackage/applyUpload", (q, u) -> {
            String id = q.need("packageId");
            String bucket = q.b("bucket") == null || q.b("bucket").isBlank() ? "vrhouse" : q.b("bucket");
            JsonObject app = new JsonObject();
            app.addProperty("ownerId", i(u, "id"));
            app.addProperty("packageId", id);
            app.addProperty("spacePackageName", q.b("spacePackageName"));
            app.addProperty("bucket", bucket);
            app.addProperty("spaceId", q.bi("spaceId", 0));
            app.addProperty("stage", q.b("spacePackageStage") == null ? "SpaceDesign" : q.b("spacePackageStage"));
            app.addProperty("subStage", q.b("spacePackageSubStage"));
            app.addProperty("sourceType", q.bi("sourceType", 0));
            State.removeIf(arr(c, "uploads"), o -> id.equals(s(o, "packageId")));
            arr(c, "uploads").add(app);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("packageId", id);
            m.put("bucket", bucket);
            m.put("endPoint", "https://" + FileStore.UPLOAD_HOST);
            m.put("domain", FileStore.UPLOAD_HOST);
            m.put("objectKey", id + "/" + id + ".zip");
            return m;
        });
        r.on("PUT", "liveDecoApi/spacePackage/uploadConfirm", (q, u) -> {
            String id = q.need("packageId");
            JsonObject app = find(arr(c, "uploads"), "packageId", id);
            if (app == null) throw Router.fail("UploadNotApplied", "No upload was applied for this package");
            String key = "/" + s(app, "bucket") + "/" + id + "/" + id + ".zip";
            if (!st.files.containsKey(key)) throw Router.fail("PackageNotUploaded", "The package has not been uploaded yet");
            app.addProperty("confirmed", true);
            return confirm(st, u, app);
        });
        r.on("POST", "fileStation/uploadTempFile", (q, u) -> {
            Map<String, Object> parts = multipart(q);
            String dir = String.valueOf(parts.getOrDefault("rootDir", "temp"));
            String bucket = String.valueOf(parts.getOrDefault("bucket", "temp"));
            byte[] file = (byte[]) parts.get("file");
            if (file == null) throw Router.fail("FileRequired", "No file in the upload");
            String path = dir + "/" + UUID.randomUUID() + "-" + parts.get("file.name");
            st.files.put("/" + bucket + "/" + path, file);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("domain", FileStore.UPLOAD_HOST);
            m.put("path", path);
            m.put("bucket", bucket);
            m.put("url", "https://" + FileStore.UPLOAD_HOST + "/" + bucket + "/" + path);
            return m;
        });
        // endregion
    }

    // region helpers

    /** Adds the uploaded files (path, bucket) to a record's list, each with an id and its address. */
    private static JsonArray media(State st, JsonArray added, JsonArray list) {
        for (JsonElement e : added) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("id", String.valueOf(st.newId()));
            o.addProperty("url", "https://" + FileStore.UPLOAD_HOST + "/" + s(o, "bucket") + "/" + s(o, "path"));
            list.add(o);
        }
        return list;
    }

    static JsonArray arr(JsonObject seed, String name) {
        if (!seed.has(name)) seed.add(name, new JsonArray());
        return seed.getAsJsonArray(name);
    }

    private static java.util.stream.Stream<JsonObject> spaces(JsonObject cust) {
        return cust.getAsJsonArray("spaces").asList().stream().map(JsonElement::getAsJsonObject);
    }

    /** Newest first, by updateTime (or createTime). */
    private static JsonArray sorted(JsonArray rows) {
        return sorted(rows, CustomerApi::time);
    }

    private static JsonArray sorted(JsonArray rows, java.util.function.Function<JsonObject, String> time) {
        List<JsonElement> list = new java.util.ArrayList<>(rows.asList());
        list.sort((a, b) -> String.valueOf(time.apply(b.getAsJsonObject())).compareTo(String.valueOf(time.apply(a.getAsJsonObject()))));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static String time(JsonObject o) {
        return s(o, "updateTime") != null ? s(o, "updateTime") : s(o, "createTime");
    }

    /** A customer as CustomerModel: with its primary space. */
    private static JsonObject out(JsonObject cust) {
        JsonObject o = cust.deepCopy();
        o.remove("ownerId");
        JsonArray sp = o.getAsJsonArray("spaces");
        JsonObject primary = sp.isEmpty() ? null : sp.get(0).getAsJsonObject();
        for (JsonElement e : sp) if (e.getAsJsonObject().get("isPrimary").getAsBoolean()) primary = e.getAsJsonObject();
        o.add("primarySpace", primary);
        return o;
    }

    private static JsonArray out(JsonArray rows) {
        JsonArray o = new JsonArray();
        for (JsonElement e : rows) o.add(out(e.getAsJsonObject()));
        return o;
    }

    private static JsonObject newSpace(State st, JsonObject info, boolean primary) {
        JsonObject sp = new JsonObject();
        sp.addProperty("spaceId", st.newId());
        sp.addProperty("address", info.has("address") ? info.get("address").getAsString() : "");
        sp.addProperty("spaceNo", info.has("spaceNo") ? info.get("spaceNo").getAsString() : "");
        sp.addProperty("processStage", info.has("processStage") ? info.get("processStage").getAsString() : "");
        sp.addProperty("isPrimary", primary);
        sp.addProperty("bindingTime", State.now());
        sp.addProperty("layout", info.has("layout") ? info.get("layout").getAsString() : "");
        String area = info.has("area") ? info.get("area").getAsString() : "";
        sp.addProperty("area", area.isBlank() ? null : Double.parseDouble(area));
        sp.addProperty("designPackageId", "");
        sp.add("designDecoratedStatus", null);
        sp.addProperty("snapshotPackageId", "");
        sp.addProperty("snapshotSubStage", "");
        int pub = info.has("pubCommunityId") ? info.get("pubCommunityId").getAsInt() : 0;
        int pri = info.has("priCommunityId") ? info.get("priCommunityId").getAsInt() : 0;
        sp.addProperty("pubCommunityId", pub);
        sp.addProperty("priCommunityId", pri);
        JsonObject com = pri != 0 ? find(st.communities.getAsJsonArray("myCommunities"), "id", String.valueOf(pri))
                : find(st.communities.getAsJsonArray("publicCommunities"), "id", String.valueOf(pub));
        sp.addProperty("communityName", com == null ? "" : s(com, "name"));
        sp.addProperty("createFrom", com == null ? "" : s(com, "createFrom") == null ? "" : s(com, "createFrom"));
        sp.add("snapshotCollectId", null);
        return sp;
    }

    private static JsonObject customer(State st, JsonObject u, int id) {
        JsonObject cust = find(arr(st.customers, "customers"), "id", String.valueOf(id));
        if (cust == null) throw Router.fail("CustomerNotFound", "This customer does not exist");
        if (i(cust, "ownerId") != i(u, "id")) throw new Router.Fail("403", "NotYourCustomer", "This customer belongs to another account");
        return cust;
    }

    private static JsonObject record(State st, JsonObject u, int id) {
        JsonObject rec = find(arr(st.customers, "followRecords"), "id", String.valueOf(id));
        if (rec == null) throw Router.fail("FollowRecordNotFound", "This follow record does not exist");
        customer(st, u, i(rec, "customerId"));
        return rec;
    }

    private static JsonObject clue(State st, JsonObject u, int id) {
        JsonObject clue = find(arr(st.customers, "clues"), "id", String.valueOf(id));
        if (clue == null || i(clue, "userId") != i(u, "id")) throw Router.fail("ClueNotFound", "This clue does not exist");
        return clue;
    }

    /** Status[0]=1&Status[1]=2 (or repeated Status=) as a list. */
    private static List<String> indexed(Router.Req q, String name) {
        List<String> out = new java.util.ArrayList<>(q.qs(name));
        for (int k = 0; q.q(name + "[" + k + "]") != null; k++) out.add(q.q(name + "[" + k + "]"));
        return out;
    }

    private static JsonObject ownSpace(State st, JsonObject u, int id) {
        for (JsonElement e : arr(st.customers, "customers")) {
            JsonObject cust = e.getAsJsonObject();
            JsonObject sp = find(cust.getAsJsonArray("spaces"), "spaceId", String.valueOf(id));
            if (sp != null && i(cust, "ownerId") == i(u, "id")) return sp;
        }
        throw Router.fail("SpaceNotFound", "This house does not exist");
    }

    private static JsonObject spaceDetail(State st, JsonObject u, int id) {
        JsonObject sp = ownSpace(st, u, id);
        JsonArray designs = filter(arr(st.customers, "designs"), o -> i(o, "spaceId") == id);
        JsonArray snaps = filter(arr(st.customers, "snapshots"), o -> i(o, "spaceId") == id);
        JsonObject design = find(designs, "packageId", s(sp, "designPackageId"));
        JsonObject snap = find(snaps, "packageId", s(sp, "snapshotPackageId"));
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("spaceName", (s(sp, "communityName") + " " + s(sp, "spaceNo")).trim());
        d.addProperty("layout", s(sp, "layout"));
        d.addProperty("address", s(sp, "address"));
        d.addProperty("designPackageBucket", design == null ? null : s(design, "bucket"));
        d.addProperty("snapshotPackageBucket", snap == null ? null : s(snap, "bucket"));
        d.addProperty("createTime", s(sp, "bindingTime"));
        d.addProperty("updateTime", s(sp, "bindingTime"));
        d.addProperty("designPackageDomain", design == null ? null : s(design, "domain"));
        d.addProperty("snapshotPackageDomain", snap == null ? null : s(snap, "domain"));
        d.addProperty("designPackageId", s(sp, "designPackageId"));
        d.addProperty("snapshotPackageId", s(sp, "snapshotPackageId"));
        d.addProperty("designDecoratedStatus", design == null ? null : i(design, "decoratedStatus"));
        d.addProperty("snapshotSubStage", s(sp, "snapshotSubStage"));
        d.addProperty("coverImageUrl", design != null ? s(design, "coverImageUrl") : snap != null ? s(snap, "coverImageUrl") : null);
        JsonArray ds = new JsonArray();
        designs.forEach(e -> ds.add(listItem(e.getAsJsonObject(), "SpaceDesign")));
        JsonArray ss = new JsonArray();
        snaps.forEach(e -> ss.add(listItem(e.getAsJsonObject(), "SpaceSnapshot")));
        d.add("designs", ds);
        d.add("snapshots", ss);
        return d;
    }

    /** SpaceListItemModel of a design or a snapshot. */
    private static JsonObject listItem(JsonObject o, String stage) {
        JsonObject it = new JsonObject();
        for (String k : List.of("id", "spaceId", "subStage", "spacePackageName", "packageId", "bucket", "layout", "decoratedStatus", "status",
                "sourceType", "format", "createTime", "uploadTime", "captureTime", "comments", "domain", "aiSpeechType", "photoAlbumCount", "coverImageUrl")) {
            if (o.has(k)) it.add(k, o.get(k));
        }
        it.addProperty("stage", stage);
        it.addProperty("location", s(o, "address"));
        return it;
    }

    private static Map<String, Object> baseInfo(int id, String spaceName, String packageName, String layout, String address) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("spaceName", spaceName);
        m.put("spacePackageName", packageName);
        m.put("layout", layout);
        m.put("address", address);
        m.put("location", address);
        return m;
    }

    /** The house the edit screen puts a design or archive in (its spaceInfo): the place, the customer and the community. */
    private static void place(State st, JsonObject u, JsonObject o, JsonObject body) {
        if (!body.has("spaceInfo")) return;
        JsonObject info = body.getAsJsonObject("spaceInfo");
        for (String k : List.of("address", "spaceNo", "layout", "pubCommunityId", "priCommunityId")) if (info.has(k)) o.add(k, info.get(k));
        if (info.has("area") && !info.get("area").getAsString().isBlank()) o.addProperty("area", info.get("area").getAsDouble());
        if (info.has("targetSpaceId")) o.add("spaceId", info.get("targetSpaceId"));
        if (info.has("customerId")) {
            JsonObject cust = customer(st, u, info.get("customerId").getAsInt());
            o.addProperty("customerId", i(cust, "id"));
            o.addProperty("customerName", s(cust, "name"));
        }
    }

    private static JsonObject ownDesign(State st, JsonObject u, String packageId) {
        JsonObject d = find(arr(st.customers, "designs"), "packageId", packageId);
        if (d == null) throw Router.fail("SpaceDesignHasDeleted", "This design has been deleted");
        if (i(d, "ownerId") != i(u, "id") && member(st, "packageId", packageId, i(u, "id")) == null) {
            throw new Router.Fail("403", "NotYourDesign", "This design belongs to another account");
        }
        return d;
    }

    /** A design as SpaceDesignModel: the caller's role on it, and the defaults of the model's fields. */
    private static JsonObject design(State st, JsonObject u, JsonObject d) {
        JsonObject o = roles(st, u, d.deepCopy(), "packageId", s(d, "packageId"));
        o.remove("copiedFrom");
        for (String k : List.of("subStage", "comments", "address", "layout")) if (!o.has(k)) o.addProperty(k, "");
        if (!o.has("aiSpeechType")) o.addProperty("aiSpeechType", "None");
        for (String k : List.of("photoAlbumCount", "layoutStylesCount", "renderSuccessTaskCount")) if (!o.has(k)) o.addProperty(k, 0);
        return o;
    }

    private static JsonArray design(State st, JsonObject u, JsonArray rows) {
        JsonArray out = new JsonArray();
        rows.forEach(e -> out.add(design(st, u, e.getAsJsonObject())));
        return out;
    }

    private static String name(JsonObject d) {
        return s(d, "spacePackageName") != null ? s(d, "spacePackageName") : s(d, "houseName") != null ? s(d, "houseName") : s(d, "suggestedName");
    }

    private static JsonObject copyDesign(State st, JsonObject u, JsonObject src, String newName, Router.Req q) {
        JsonObject d = new JsonObject();
        String id = "pkg-" + UUID.randomUUID().toString().substring(0, 8);
        d.addProperty("id", st.newId());
        d.addProperty("ownerId", i(u, "id"));
        d.addProperty("spaceId", i(src, "spaceId"));
        d.addProperty("stage", "SpaceDesign");
        d.addProperty("subStage", "");
        d.addProperty("spacePackageName", newName);
        d.addProperty("packageId", id);
        d.addProperty("bucket", s(src, "bucket"));
        d.addProperty("layout", s(src, "layout"));
        d.addProperty("address", s(src, "address"));
        d.addProperty("decoratedStatus", i(src, "decoratedStatus"));
        d.addProperty("status", 3);
        d.addProperty("sourceType", 3);
        d.addProperty("format", 0);
        for (String k : List.of("createTime", "uploadTime", "updateTime", "captureTime")) d.addProperty(k, State.now());
        d.addProperty("comments", "");
        d.addProperty("domain", FileStore.UPLOAD_HOST);
        d.addProperty("aiSpeechType", "None");
        // The copy keeps the layout styles (withLayoutStyles), the album and its renders (withStyles), or the
        // rendered styles the plan screen names (styleNames).
        JsonArray names = q.json().has("styleNames") ? q.json().getAsJsonArray("styleNames") : null;
        boolean album = names == null && "true".equals(q.b("withStyles"));
        d.addProperty("photoAlbumCount", album ? i(src, "photoAlbumCount") : 0);
        d.addProperty("layoutStylesCount", names != null ? names.size() : "true".equals(q.b("withLayoutStyles")) ? i(src, "layoutStylesCount") : 0);
        d.addProperty("renderSuccessTaskCount", album ? i(src, "renderSuccessTaskCount") : 0);
        d.addProperty("coverImageUrl", "https://" + FileStore.UPLOAD_HOST + "/" + id + "/CoverImage/Cover.jpg");
        d.addProperty("copiedFrom", s(src, "packageId"));
        d.addProperty("floors", 1);
        arr(st.customers, "designs").add(d);
        ownerTeam(st, u, id);
        return d;
    }

    static JsonObject confirm(State st, JsonObject u, JsonObject app) {
        String id = s(app, "packageId");
        boolean snapshot = "SpaceSnapshot".equals(s(app, "stage"));
        JsonObject o = new JsonObject();
        o.addProperty("id", st.newId());
        o.addProperty("spaceId", i(app, "spaceId"));
        o.addProperty("subStage", snapshot ? s(app, "subStage") : "");
        o.addProperty("spacePackageName", s(app, "spacePackageName"));
        o.addProperty("packageId", id);
        o.addProperty("bucket", s(app, "bucket"));
        o.addProperty("layout", "");
        o.addProperty("address", "");
        o.addProperty("decoratedStatus", 0);
        o.addProperty("status", 1);
        o.addProperty("sourceType", i(app, "sourceType"));
        o.addProperty("format", 0);
        for (String k : List.of("createTime", "uploadTime", "updateTime", "captureTime")) o.addProperty(k, State.now());
        o.addProperty("comments", "");
        o.addProperty("domain", FileStore.UPLOAD_HOST);
        o.addProperty("aiSpeechType", "None");
        o.addProperty("photoAlbumCount", 0);
        o.addProperty("coverImageUrl", "https://" + FileStore.UPLOAD_HOST + "/" + id + "/CoverImage/Cover.jpg");
        JsonObject sp = null;
        try {
            sp = i(app, "spaceId") == 0 ? null : ownSpace(st, u, i(app, "spaceId"));
        } catch (Router.Fail ignored) {
            // an upload without a house of this account
        }
        if (snapshot) {
            arr(st.customers, "snapshots").add(o.deepCopy());
            if (sp != null) {
                sp.addProperty("snapshotPackageId", id);
                sp.addProperty("snapshotSubStage", s(app, "subStage"));
            }
        } else {
            JsonObject d = o.deepCopy();
            d.addProperty("ownerId", i(u, "id"));
            d.addProperty("stage", "SpaceDesign");
            d.addProperty("layoutStylesCount", 0);
            d.addProperty("renderSuccessTaskCount", 0);
            d.addProperty("floors", 1);
            arr(st.customers, "designs").add(d);
            ownerTeam(st, u, id);
            if (sp != null) sp.addProperty("designPackageId", id);
        }
        return listItem(o, snapshot ? "SpaceSnapshot" : "SpaceDesign");
    }

    private static JsonObject ownCollect(State st, JsonObject u, int id) {
        JsonObject col = find(arr(st.customers, "snapshotCollects"), "spaceSnapshotCollectId", String.valueOf(id));
        if (col == null || i(col, "ownerId") != i(u, "id")) throw Router.fail("SnapshotCollectHasDeleted", "This archive does not exist");
        return col;
    }

    private static JsonObject member(State st, String key, String id, int userId) {
        for (JsonElement e : arr(st.customers, "collaborators")) {
            JsonObject m = e.getAsJsonObject();
            if (id != null && id.equals(s(m, key)) && i(m, "userId") == userId) return m;
        }
        return null;
    }

    /** Marks the caller's role (owner; manager and collaborator: a member of its team) and the owner on a design or archive. */
    private static JsonObject roles(State st, JsonObject u, JsonObject o, String key, String id) {
        JsonObject me = member(st, key, id, i(u, "id"));
        o.addProperty("isOwner", i(o, "ownerId") == i(u, "id"));
        o.addProperty("isManager", me != null && me.get("manager").getAsBoolean());
        o.addProperty("isCollaborator", me != null);
        JsonObject ownerUser = st.userById(i(o, "ownerId"));
        JsonObject info = new JsonObject();
        info.addProperty("ownerId", s(ownerUser, "id"));
        info.addProperty("ownerName", s(ownerUser, "userName"));
        o.add("ownerInfo", info);
        o.remove("ownerId");
        return o;
    }

    /** A new design's owner is the first member and manager of its team. */
    static void ownerTeam(State st, JsonObject u, String packageId) {
        JsonObject m = new JsonObject();
        m.addProperty("packageId", packageId);
        m.add("collectId", null);
        m.addProperty("userId", i(u, "id"));
        m.addProperty("isOwner", true);
        m.addProperty("manager", true);
        arr(st.customers, "collaborators").add(m);
    }

    private static Object collaborators(State st, JsonObject u, String key, String id) {
        JsonArray managers = new JsonArray(), collabs = new JsonArray();
        JsonObject me = null;
        for (JsonElement e : arr(st.customers, "collaborators")) {
            JsonObject m = e.getAsJsonObject();
            if (id == null || !id.equals(s(m, key))) continue;
            JsonObject user = st.userById(i(m, "userId"));
            JsonObject c = new JsonObject();
            c.addProperty("userId", i(m, "userId"));
            c.addProperty("userName", s(user, "userName"));
            c.addProperty("isOwner", m.get("isOwner").getAsBoolean());
            c.addProperty("phone", s(user, "phone"));
            c.add("permissions", arr(st.customers, "permissions").get(m.get("manager").getAsBoolean() ? 1 : 0));
            (m.get("manager").getAsBoolean() ? managers : collabs).add(c);
            if (i(m, "userId") == i(u, "id")) me = m;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("managers", managers);
        out.put("collaborators", collabs);
        out.put("isCollaborator", me != null && !me.get("isOwner").getAsBoolean());
        out.put("isManager", me != null && me.get("manager").getAsBoolean());
        out.put("isOwner", me != null && me.get("isOwner").getAsBoolean());
        return out;
    }

    private static Object addCollaborators(State st, JsonObject u, String key, String id, JsonArray userIds) {
        JsonObject me = member(st, key, id, i(u, "id"));
        if (me == null || !me.get("manager").getAsBoolean()) {
            throw new Router.Fail("403", "NoPermission", "Only the owner or a manager can add collaborators");
        }
        for (JsonElement e : userIds == null ? new JsonArray() : userIds) {
            int uid = e.getAsInt();
            if (st.userById(uid) == null) throw Router.fail("UserNotFound", "User " + uid + " does not exist");
            if (member(st, key, id, uid) != null) continue;
            JsonObject m = new JsonObject();
            if (key.equals("collectId")) m.addProperty(key, Integer.parseInt(id)); else m.addProperty(key, id);
            m.addProperty("userId", uid);
            m.addProperty("isOwner", false);
            m.addProperty("manager", false);
            arr(st.customers, "collaborators").add(m);
        }
        return new JsonObject();
    }

    private static Object removeCollaborator(State st, JsonObject u, String key, String id, int userId) {
        JsonObject me = member(st, key, id, i(u, "id"));
        JsonObject them = member(st, key, id, userId);
        if (them == null) throw Router.fail("CollaboratorNotFound", "This user is not a collaborator");
        if (them.get("isOwner").getAsBoolean() || me == null || (!me.get("manager").getAsBoolean() && userId != i(u, "id"))) {
            throw new Router.Fail("403", "NoPermission", "You cannot remove this collaborator");
        }
        arr(st.customers, "collaborators").remove(them);
        return new JsonObject();
    }

    /** The parts of a multipart/form-data body: text fields, "file" bytes and "file.name". */
    static Map<String, Object> multipart(Router.Req q) {
        Map<String, Object> out = new LinkedHashMap<>();
        String type = String.valueOf(q.headers.getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) return out;
        byte[] delim = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String all = new String(q.body, StandardCharsets.ISO_8859_1);
        String d = new String(delim, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(d))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (file.find()) {
                out.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
                out.put(name.group(1) + ".name", file.group(1));
            } else {
                out.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    // endregion
}
