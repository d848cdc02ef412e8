/*
 * Lets picker entries stand in for CityVo by mapping its getters to its own public fields: label
 * is the city code, subLabel the city name, hint the alphabet, and value the first letter.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class PickerOption extends CityVo {
    public String label;

    public String subLabel;

    public String hint;


    public String value;

    @Override
    public String getCityCode() {
        return this.label;
    }

    @Override
    public String getCityName() {
        return this.subLabel;
    }

    @Override
    public String getAlphabet() {
        return this.hint;
    }

    @Override
    public String getFirstLetter() {
        return value;
    }
}
