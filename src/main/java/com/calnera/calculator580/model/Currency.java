package com.calnera.calculator580.model;

/**
 * One exchange rate: a currency code and its rate against the base currency, kept as text as it
 * came from the rates data, for example ("EUR", "0.847716").
 */
public class Currency {
    private final String name;
    private final String value;

    public Currency(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
