// Replacement for the recruiting app's home-page service, which answers from its database: this one answers
// from a data file (system property tsirm.data, stubs/tsirm-data.properties by default), read on each call.
package kd.tsc.tsirm.service;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class HomePageService {

    private static final Set<String> BOUND_ACCOUNTS = new LinkedHashSet<>();

    public Map<String, String> getEmpCvInfo() {
        Properties data = load();
        Map<String, String> info = new HashMap<>();
        for (String key : new String[] {"name", "number", "headPicture", "company", "org", "post"}) {
            info.put(key, data.getProperty("emp." + key));
        }
        return info;
    }

    /** Each line advert.<id>=<name>,<org> as id, name, org, in id order. */
    public List<Map<String, String>> getAdvertList() {
        Properties data = load();
        Map<Long, String[]> adverts = new TreeMap<>();
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith("advert.")) {
                adverts.put(Long.valueOf(key.substring(7)), data.getProperty(key).split(",", -1));
            }
        }
        List<Map<String, String>> list = new ArrayList<>();
        adverts.forEach((id, advert) -> {
            Map<String, String> row = new HashMap<>();
            row.put("id", String.valueOf(id));
            row.put("name", advert[0]);
            row.put("org", advert[1]);
            list.add(row);
        });
        return list;
    }

    public Map<String, Integer> getCountMap() {
        Properties data = load();
        Map<String, Integer> counts = new HashMap<>();
        counts.put("collect", StringUtils.split(data.getProperty("favourites", ""), ',').length);
        counts.put("application", StringUtils.split(data.getProperty("applications", ""), ',').length);
        return counts;
    }

    public void bindAccount() {
        BOUND_ACCOUNTS.add(load().getProperty("emp.number"));
    }

    public static Set<String> getBoundAccounts() {
        return BOUND_ACCOUNTS;
    }

    private static Properties load() {
        Properties data = new Properties();
        try (Reader in = Files.newBufferedReader(
                Paths.get(System.getProperty("tsirm.data", "stubs/tsirm-data.properties")), StandardCharsets.UTF_8)) {
            data.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return data;
    }
}
