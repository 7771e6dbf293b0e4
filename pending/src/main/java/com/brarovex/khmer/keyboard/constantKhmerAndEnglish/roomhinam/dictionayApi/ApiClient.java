package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.dictionayApi;

import ac.a_2;

import g8.h_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ra.e_2;
import ra.r_2;
import ra.v_2;

import sa.d_2;

import app.net.a0_2;
import app.net.b0_2;
import app.net.c_2;
import app.net.s_2;
import app.net.w_2;

/**
 * Holds one shared client, built once in the static initializer. Every service object returned by
 * getApiServices uses this same retrofit instance.
 */
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    private static final b0_2 retrofit;
    private static v_2 okHttpClient;
    private static final b0_2.a_2 builder;

    private static final String baseUrl ="https://api.dictionaryapi.dev/api/v2/";

    private ApiClient() {
    }

    static {
        v_2 client = new v_2();
        v_2.b_2 clientBuilder = new v_2.b_2(client);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.y = d_2.b(unit);
        clientBuilder.z = d_2.b(unit);
        clientBuilder.A = d_2.b(unit);
        okHttpClient = new v_2(clientBuilder);

        b0_2.a_2 retrofitBuilder = new b0_2.a_2();
        r_2.a_2 urlBuilder = new r_2.a_2();
        urlBuilder.b(null, baseUrl);
        r_2 url = urlBuilder.a();
        List<String> pathSegments = url.f;
        // The base URL has to end with a slash, i.e. an empty last path segment
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        retrofitBuilder.c = url;
        v_2 httpClient = okHttpClient;
        Objects.requireNonNull(httpClient, "client == null");
        retrofitBuilder.b = httpClient;
        h_2 jsonParser = new h_2();
        a_2 converterFactory = new a_2(jsonParser);
        ArrayList converterFactories = retrofitBuilder.d;
        converterFactories.add(converterFactory);
        builder = retrofitBuilder;

        if (builder.c == null) {
            throw new IllegalStateException("Base URL required.");
        }
        e_2.a_2 configuredCallFactory = builder.b;
        // builder.b was set to okHttpClient above, so the fallback new v_2() is not taken here.
        e_2.a_2 callFactory = configuredCallFactory == null ? new v_2() : configuredCallFactory;
        w_2 platform = builder.a;
        Executor executor = platform.a();
        ArrayList callAdapterFactories = new ArrayList<>(builder.e);
        zb.h_2 defaultCallAdapterFactory = new zb.h_2(executor);
        // platformExtras is 1 or 0 and is also used as a count when sizing the converter list
        // below.
        int platformExtras = platform.a ? 1 : 0;
        callAdapterFactories.addAll(platformExtras != 0
                ? Arrays.asList(new c_2.a_2[]{zb.e_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // With one factory added above and platform.a true, the capacity is 1 + 1 + 1 = 3;
        // otherwise it is 2.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + platformExtras);
        allConverterFactories.add(new zb.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platformExtras != 0 ? Collections.singletonList(s_2.a) : Collections.emptyList());
        // Both lists are new copies, so later changes to builder.d or builder.e do not reach
        // retrofit.
        retrofit = new b0_2(callFactory, builder.c, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(callAdapterFactories), executor);
    }

    private final <S> S getApiClient(Class<S> serviceClass) {
        b0_2 retrofit = ApiClient.retrofit;
        if (!serviceClass.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walk the interface hierarchy and reject generic interfaces
        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(serviceClass);
        while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != serviceClass) {
                    message.append(" which is an interface of ");
                    message.append(serviceClass.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            // Super-interfaces are queued too, so type parameters anywhere up the hierarchy are
            // rejected. The message names the offending type and, when it is not serviceClass
            // itself, serviceClass as well.
            Collections.addAll(pending, candidate.getInterfaces());
        }
        // When retrofit.g is set, every declared method is passed to retrofit.b here rather than
        // later. Static methods are always skipped, and default methods are skipped when
        // platform.a is true.
        if (retrofit.g) {
            w_2 platform = w_2.c;
            for (Method method : serviceClass.getDeclaredMethods()) {
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // The cast holds because the proxy implements exactly serviceClass. A new proxy is made on
        // every call, but all proxies share retrofit.
        return (S) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass},
                new a0_2(retrofit, serviceClass));
    }

    public final ApiServices getApiServices() {
        return getApiClient(ApiServices.class);
    }


}
