/*
 * Part of the stand-in for the app's REST server (see StandInServer): the search endpoints. The
 * suggestions (search/v1/cmSearch) and the result lists look for the key in the titles (and texts)
 * of ContentApi's questions, topics, information, articles, materials and specials.
 */
package standin.server;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class SearchApi {

    /** LenRecord.type of each kind; the app asks for "-1" (all), "1" (questions), "2" (materials) or "6" (specials). */
    static final int QUESTION = 1, MATERIAL = 2, TOPIC = 3, INFORMATION = 4, ARTICLE = 5, SPECIAL = 6;

    private final ContentApi content;

    SearchApi(ContentApi content) {
        this.content = content;
    }

    /** POST search/v1/cmSearch {title, type} → LenovoBean: the titles that hold title, of that type. */
    Object suggest(Req r) throws Fail {
        String key = r.text("title"), type = r.text("type");
        List<Object> list = new ArrayList<>();
        if (!key.isEmpty()) {
            boolean all = type.isEmpty() || type.equals("-1");
            if (all || type.equals(String.valueOf(QUESTION))) add(list, content.search(ContentApi.QUESTION, key), QUESTION, "questionId");
            if (all) {
                add(list, content.search(ContentApi.TOPIC, key), TOPIC, "id");
                add(list, content.search(ContentApi.INFORMATION, key), INFORMATION, "informationId");
                add(list, content.search(ContentApi.ARTICLE, key), ARTICLE, "articleId");
            }
            if (all || type.equals(String.valueOf(MATERIAL))) {
                content.materialList().stream().filter(x -> x.name().contains(key))
                        .forEach(x -> list.add(record(x.name(), MATERIAL, x.id())));
            }
            if (all || type.equals(String.valueOf(SPECIAL))) {
                content.specialList().stream().filter(x -> x.name().contains(key))
                        .forEach(x -> list.add(record(x.name(), SPECIAL, x.id())));
            }
        }
        return StandInServer.textCounts(StandInServer.page(r, list), "current", "pages", "size", "total");
    }

    /** POST cm/questions/pc/v1/search, cm/topic/pc/v1/searchByUser, ... {key} → QaListBean. */
    Object items(Req r, String kind) throws Fail {
        return StandInServer.textCounts(StandInServer.page(r, content.search(kind, r.text("key"))), "current", "size");
    }

    /** POST cm/material/v1/search {key} → MaterListBean, newest first. */
    Object materials(Req r) throws Fail {
        String key = r.text("key");
        return StandInServer.page(r, content.materialList().stream()
                .filter(x -> x.name().contains(key) || x.intro().contains(key))
                .sorted(Comparator.comparingLong(x -> -x.time())).map(x -> MaterialApi.dated(content.materialRecord(x), x.time()))
                .collect(Collectors.toList()));
    }

    /** POST cm/material/special/v1/search {key} → MaterRecomListBean, newest first. */
    Object specials(Req r) throws Fail {
        String key = r.text("key");
        return StandInServer.textCounts(StandInServer.page(r, content.specialList().stream()
                .filter(x -> x.name().contains(key) || x.intro().contains(key))
                .sorted(Comparator.comparingLong(x -> -x.time())).map(content::specialRecord)
                .collect(Collectors.toList())), "current", "pages", "size");
    }

    private static void add(List<Object> list, List<Object> records, int type, String idKey) {
        for (Object o : records) {
            Map<?, ?> m = (Map<?, ?>) o;
            list.add(record(String.valueOf(m.get("title")), type, String.valueOf(m.get(idKey))));
        }
    }

    private static Map<String, Object> record(String title, int type, String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("type", type);
        m.put("objectId", id);
        return m;
    }
}
