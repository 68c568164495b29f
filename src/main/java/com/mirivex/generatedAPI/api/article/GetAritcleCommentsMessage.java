/*
 * Holds the request parameters and the parsed reply for fetching one page of an article's
 * comments. The constructor or setters fill `page` and `articleId`. `getParams` checks them and
 * maps them to the request keys. `updateWithJson` then turns the reply's `comments` array into
 * `CommonComment` objects and stamps `_response_at`. `equals` compares request and reply fields,
 * while `requestEquals` compares only the request fields.
 */
package com.mirivex.generatedAPI.api.article;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public class GetAritcleCommentsMessage extends com.mirivex.generatedAPI.template.APIBase implements com.mirivex.generatedAPI.template.APIDefinition, java.io.Serializable {


    protected java.util.List<com.mirivex.generatedAPI.api.model.CommonComment> comments;
    protected Integer page;
    protected Long articleId;

    public void updateWithJson(org.json.JSONObject obj)
            throws Exception {
        // handle comments
        if (!obj.has("comments")) {
            // Only a missing key fails here; a present but empty array yields an empty list.
            throw new ParameterCheckFailException("comments is missing in api GetAritcleComments");
        }
        org.json.JSONArray comments =  obj.getJSONArray("comments");

        // Each call replaces the list, so comments from an earlier reply are discarded rather than
        // appended to.
        this.comments = new java.util.ArrayList<com.mirivex.generatedAPI.api.model.CommonComment>();

        for (int i=0; i < comments.length(); i++) {

            Object o = comments.get(i);

            // An empty JSON array element is swapped for an empty object so it can be cast and
            // parsed like the other elements.
            if ((o instanceof org.json.JSONArray) && (((org.json.JSONArray) o).length() == 0)) {
                o = new org.json.JSONObject();
            }

            com.mirivex.generatedAPI.api.model.CommonComment comments_sub = new com.mirivex.generatedAPI.api.model.CommonComment((org.json.JSONObject) o);

            this.comments.add(comments_sub);
        }

        // Set only after every element has parsed; if a `CommonComment` constructor throws, the
        // timestamp keeps its old value while the list holds the elements parsed so far.
        _response_at = new java.util.Date();
    }

    public GetAritcleCommentsMessage(Integer page, Long articleId) {
        this.page = page;
        this.articleId = articleId;
    }

    public java.util.Map<String, Object> getParams() {
        java.util.Map<String, Object> params = new java.util.HashMap<String, Object>();

        // `page` is checked before `articleId`, so when both are null the exception names `page`.
        if (page == null) {
            throw new ParameterCheckFailException("page is null in " + getApi());
        } else {
            params.put("page", page);
        }
        if (articleId == null) {
            throw new ParameterCheckFailException("articleId is null in " + getApi());
        } else {
            // The field is sent under the snake_case key `article_id`, not its Java name.
            params.put("article_id", articleId);
        }

        return params;
    }

    public java.util.Map<String, java.io.File> getFiles() {

        // No uploads for this call; the map is always empty.
        java.util.Map<String, java.io.File> files = new java.util.HashMap<String, java.io.File>();

        return files;
    }

    @Override
    public String api() {

        String api = getApi();

        return api;

    }

    public static String getApi() {
        return "v3_8/article/get_aritcle_comments";
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    public java.util.List<com.mirivex.generatedAPI.api.model.CommonComment> getComments() {
        return comments;
    }


    public void setPage(Integer page) {
        this.page = page;
    }

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }


    public boolean needAuth(){
        return true;
    }

    public String[] methods(){
        return new String[]{"post"};
    }


    public boolean equals(Object o) {
        if (o == null || !(o instanceof GetAritcleCommentsMessage)) {
            return false;
        }
        GetAritcleCommentsMessage other = (GetAritcleCommentsMessage) o;
        // Each field pair matches only if both are null or both are equal; for example, a null
        // `this.page` against an `other.page` of 3 fails the first clause.
        return (this.page != null || other.page == null) &&
                (this.page == null || this.page.equals(other.page)) &&
                (this.articleId != null || other.articleId == null) &&
                (this.articleId == null || this.articleId.equals(other.articleId)) &&
                (this.comments != null || other.comments == null) &&
                (this.comments == null || this.comments.equals(other.comments));
    }

    public boolean requestEquals(Object o) {
        if (o == null || !(o instanceof GetAritcleCommentsMessage)) {
            return false;
        }
        GetAritcleCommentsMessage other = (GetAritcleCommentsMessage) o;
        // Leaves out `comments`, so a message compares equal here before and after its reply is
        // parsed.
        return (this.page != null || other.page == null) &&
                (this.page == null || this.page.equals(other.page)) &&
                (this.articleId != null || other.articleId == null) &&
                (this.articleId == null || this.articleId.equals(other.articleId));
    }
}
