/*
 * Pairs a Scenic with a TravelScenic in one bindable, serializable object. The constructor stores
 * both without checks, so either may be null, and each can be replaced through its setter.
 */
package com.mirivex.app.pages.nearby.model;

import android.databinding.BaseObservable;

import com.mirivex.generatedAPI.api.model.Scenic;
import com.mirivex.generatedAPI.api.model.TravelScenic;

import java.io.Serializable;

/**
 * Serializable only works if both the Scenic and TravelScenic it holds are serializable too.
 * Otherwise, writing this object throws NotSerializableException.
 */
public class ScenicModel extends BaseObservable implements Serializable {

    private Scenic scenic;

    private TravelScenic travelScenic;

    public ScenicModel(Scenic scenic,TravelScenic travelScenic) {
        this.scenic = scenic;
        this.travelScenic = travelScenic;
    }

    public Scenic getScenic() {
        return scenic;
    }

    public void setScenic(Scenic scenic) {
        this.scenic = scenic;
    }

    public TravelScenic getTravelScenic() {
        return travelScenic;
    }

    public void setTravelScenic(TravelScenic travelScenic) {
        this.travelScenic = travelScenic;
    }
}
