package com.im.omyk.utils.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

import stubserver.TestHook;

/** Every endpoint the app's code names in ConstantUrl has a handler in the backend stand-in. */
public class ConstantUrlTest {

    @Test
    public void everyEndpointTheAppCallsIsAnswered() throws Exception {
        System.setProperty("omyk.baseUrl", TestHook.server().baseUrl());
        Set<String> used = new TreeSet<>();
        Pattern use = Pattern.compile("ConstantUrl\\.(\\w+)");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt"))::iterator) {
                Matcher m = use.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                while (m.find()) {
                    used.add(m.group(1));
                }
            }
        }
        List<String> unanswered = new ArrayList<>();
        int asked = 0;
        for (Field f : ConstantUrl.class.getFields()) {
            // Instance fields become "" and so fail the prefix check below.
            String url = Modifier.isStatic(f.getModifiers()) ? String.valueOf(f.get(null)) : "";
            if (!used.contains(f.getName()) || !url.startsWith(ConstantUrl.BASE_URL + "/")) {
                continue;
            }
            asked++;
            // an id follows the paths that end in "/", and some callers add "/" + id themselves
            if (status(url.endsWith("/") ? url + "1" : url) == 404 && status(url + "/1") == 404) {
                unanswered.add(f.getName() + " " + url);
            }
        }
        // Guards against a scan of the relative source path that finds nothing and would otherwise
        // pass with nothing asked.
        assertTrue("the app names endpoints: " + used, asked > 100);
        assertEquals("endpoints without a handler", new ArrayList<String>(), unanswered);
    }

    private static int status(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Authorization", "no-such-token");
        // getResponseCode returns error statuses such as 404 rather than throwing.
        return c.getResponseCode();
    }
}
