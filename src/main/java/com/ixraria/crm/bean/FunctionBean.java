package com.ixraria.crm.bean;

/**
 * One Home menu entry the user's role allows: menu id, name and icon link. An entry with no
 * name fills up a page of the grid.
 */
public class FunctionBean {
    public int id;
    public String name;
    public String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
