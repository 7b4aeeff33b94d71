/*
 * Builds, once when the class loads, the single instance kept in gson, using identity field
 * naming, the default long serialization policy and two number policies read from b_2. Every map
 * and list it passes in starts empty, so no custom instance creators, exclusion strategies or
 * factories are set.
 */
package com.landatro.applock.api;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

public abstract class GsonProvider
{
    /**
     * Assigned only in the static block below; every caller shares this one instance.
     */
    public static final com.google.gson.b_2 gson;

    static
    {
        Excluder excluder = Excluder.f;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList serializationExclusionStrategies = new ArrayList<>();
        ArrayList deserializationExclusionStrategies = new ArrayList<>();
        ToNumberPolicy longToNumberStrategy = com.google.gson.b_2.o;
        ToNumberPolicy doubleAsStringToNumberStrategy = com.google.gson.b_2.p;
        LinkedList factories = new LinkedList<>();
        int size = serializationExclusionStrategies.size();
        // Room for both exclusion lists plus three slots; with both lists empty, as here, this is
        // 0 + 0 + 3 = 3.
        int capacity = deserializationExclusionStrategies.size() + size + 3;
        // both lists are added in reverse order
        ArrayList allFactories = new ArrayList<>(capacity);
        // allFactories holds the serialization list reversed, followed by the deserialization list
        // reversed; empty inputs leave it empty.
        allFactories.addAll(serializationExclusionStrategies);
        Collections.reverse(allFactories);
        ArrayList reversedDeserialization = new ArrayList<>(deserializationExclusionStrategies);
        Collections.reverse(reversedDeserialization);
        allFactories.addAll(reversedDeserialization);
        boolean sqlTypesSupported = com.google.gson.internal.sql.a_2.a;
        // Fresh copies go to the constructor, so the local collections and the built instance do
        // not share storage.
        HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
        ArrayList serializationCopy = new ArrayList<>(serializationExclusionStrategies);
        ArrayList deserializationCopy = new ArrayList<>(deserializationExclusionStrategies);
        ArrayList factoriesCopy = new ArrayList<>(factories);
        gson = new com.google.gson.b_2(excluder, fieldNamingPolicy, instanceCreatorsCopy, true, true, true, longSerializationPolicy, serializationCopy, deserializationCopy, allFactories, longToNumberStrategy, doubleAsStringToNumberStrategy, factoriesCopy);
    }
}
