/*
 * Describes one request to the v3_10/payment/create_order endpoint and holds its reply. Six
 * request values come in through the constructor or setters. getParams checks that each one is
 * non-null and copies it under its snake_case key. updateWithJson later fills orderStr and orderId
 * from the JSON reply and stamps _response_at. The flag methods declare a POST call that needs and
 * requires authentication and expects JSON rather than bytes. equals compares request and reply
 * fields, while requestEquals compares only the six request fields.
 */
package com.mirivex.generatedAPI.api.payment;

import com.mirivex.generatedAPI.api.enums.PayAction;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CreateOrderMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Reply fields. They stay null until updateWithJson reads them and are never sent by
     * getParams.
     */
    protected String orderStr;
    protected String orderId;
    /**
     * Request fields. getParams requires all six, so a null left in any of them makes it throw
     * instead of returning a partial map.
     */
    protected Integer productId;
    protected Integer productType;
    protected Double price;
    /**
     * Sent as its value field, not as the enum constant itself.
     */
    protected PayAction action;
    protected String paymentDesc;
    protected String sanmaoOrder;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        // binaryResponse returns false, so a binary reply is always rejected here as a parameter
        // error.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // order_str is checked and stored before order_id is checked. A reply that has order_str
        // but lacks order_id therefore overwrites orderStr and then throws, leaving orderId and
        // _response_at with their earlier values.
        if (!json.has("order_str")) {
            throw new ParameterCheckFailException("orderStr is missing in api CreateOrder");
        }
        this.orderStr = json.getString("order_str");
        
        if (!json.has("order_id")) {
            throw new ParameterCheckFailException("orderId is missing in api CreateOrder");
        }
        this.orderId = json.getString("order_id");
        
        // Stamped only after both fields were read, so any exception above keeps the previous
        // timestamp.
        this._response_at = new Date();
    }

    /**
     * Takes every request value at once. Nulls are accepted here and rejected only later, by
     * getParams.
     */
    public CreateOrderMessage(
         Integer productId,
         Integer productType,
         Double price,
         PayAction action,
         String paymentDesc,
         String sanmaoOrder
    ) {
       this.productId = productId;
       this.productType = productType;
       this.price = price;
       this.action = action;
       this.paymentDesc = paymentDesc;
       this.sanmaoOrder = sanmaoOrder;
    }

    /**
     * Builds a new map on every call, checking fields in declaration order; the first null throws
     * ParameterCheckFailException naming the field and the endpoint path. For example, a null
     * price with everything before it set gives "price is null in v3_10/payment/create_order", and
     * sanmaoOrder is then never checked.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        if(this.productId == null) {
            throw new ParameterCheckFailException("productId is null in " + getApi());
        } else {
            params.put("product_id", this.productId);
        }
        if(this.productType == null) {
            throw new ParameterCheckFailException("productType is null in " + getApi());
        } else {
            params.put("product_type", this.productType);
        }
        if(this.price == null) {
            throw new ParameterCheckFailException("price is null in " + getApi());
        } else {
            params.put("price", this.price);
        }
        if(this.action == null) {
            throw new ParameterCheckFailException("action is null in " + getApi());
        } else {
            // The map gets action.value, so the server sees that value rather than the constant's
            // name.
            params.put("action", this.action.value);
        }
        if(this.paymentDesc == null) {
            throw new ParameterCheckFailException("paymentDesc is null in " + getApi());
        } else {
            params.put("payment_desc", this.paymentDesc);
        }
        if(this.sanmaoOrder == null) {
            throw new ParameterCheckFailException("sanmaoOrder is null in " + getApi());
        } else {
            params.put("sanmao_order", this.sanmaoOrder);
        }
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // There are no upload fields, so this always returns a fresh, empty map.
        Map<String, File> files = new HashMap<>();
        
        return files;
    }

    @Override
    public String api() {
        // Instance form of the static getApi, for callers that hold only an APIDefinition.
        return CreateOrderMessage.getApi();
    }

    public String getOrderStr() {
        return this.orderStr;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setAction(PayAction action) {
        this.action = action;
    }

    public void setPaymentDesc(String paymentDesc) {
        this.paymentDesc = paymentDesc;
    }

    public void setSanmaoOrder(String sanmaoOrder) {
        this.sanmaoOrder = sanmaoOrder;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public String[] methods() {
        // POST is the only method listed.
        return new String[] {"post"};
    }

    /**
     * Static so the path can be read without an instance; api() and the getParams error messages
     * both use it.
     */
    public static String getApi() {
        return "v3_10/payment/create_order";
    }

    /**
     * Null-safe field-by-field comparison, where null equals only null. It includes the reply
     * fields, so two identical requests stop being equal once only one of them has a reply. price
     * goes through Double.equals, so 0.0 and -0.0 compare unequal, while NaN equals NaN.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof CreateOrderMessage)) {
            return false;
        }
        CreateOrderMessage that = (CreateOrderMessage) other;
        
        // Each field is tested in two steps. The first fails when this value is null and that one
        // is not. The second, reached only when this value is non-null, uses equals, which also
        // returns false when that value is null.
        if(this.productId == null && that.productId != null) {
            return false;
        }
        if(this.productId != null && !this.productId.equals(that.productId)) {
            return false;
        }
        
        if(this.productType == null && that.productType != null) {
            return false;
        }
        if(this.productType != null && !this.productType.equals(that.productType)) {
            return false;
        }
        
        if(this.price == null && that.price != null) {
            return false;
        }
        if(this.price != null && !this.price.equals(that.price)) {
            return false;
        }
        
        if(this.action == null && that.action != null) {
            return false;
        }
        if(this.action != null && !this.action.equals(that.action)) {
            return false;
        }
        
        if(this.paymentDesc == null && that.paymentDesc != null) {
            return false;
        }
        if(this.paymentDesc != null && !this.paymentDesc.equals(that.paymentDesc)) {
            return false;
        }
        
        if(this.sanmaoOrder == null && that.sanmaoOrder != null) {
            return false;
        }
        if(this.sanmaoOrder != null && !this.sanmaoOrder.equals(that.sanmaoOrder)) {
            return false;
        }
        
        if(this.orderStr == null && that.orderStr != null) {
            return false;
        }
        if(this.orderStr != null && !this.orderStr.equals(that.orderStr)) {
            return false;
        }
        
        if(this.orderId == null && that.orderId != null) {
            return false;
        }
        if(this.orderId != null && !this.orderId.equals(that.orderId)) {
            return false;
        }
        
        return true;
    }

    /**
     * Same comparison as equals, but it stops before orderStr and orderId. Two messages that would
     * send the same parameters match whatever replies they hold.
     */
    @Override
    public boolean requestEquals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof CreateOrderMessage)) {
            return false;
        }
        CreateOrderMessage that = (CreateOrderMessage) other;
        
        if(this.productId == null && that.productId != null) {
            return false;
        }
        if(this.productId != null && !this.productId.equals(that.productId)) {
            return false;
        }
        
        if(this.productType == null && that.productType != null) {
            return false;
        }
        if(this.productType != null && !this.productType.equals(that.productType)) {
            return false;
        }
        
        if(this.price == null && that.price != null) {
            return false;
        }
        if(this.price != null && !this.price.equals(that.price)) {
            return false;
        }
        
        if(this.action == null && that.action != null) {
            return false;
        }
        if(this.action != null && !this.action.equals(that.action)) {
            return false;
        }
        
        if(this.paymentDesc == null && that.paymentDesc != null) {
            return false;
        }
        if(this.paymentDesc != null && !this.paymentDesc.equals(that.paymentDesc)) {
            return false;
        }
        
        if(this.sanmaoOrder == null && that.sanmaoOrder != null) {
            return false;
        }
        if(this.sanmaoOrder != null && !this.sanmaoOrder.equals(that.sanmaoOrder)) {
            return false;
        }
        
        return true;
    }
}
