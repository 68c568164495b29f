/*
 * Holds a share caption that is built once by inserting the recognized name into a fixed Chinese
 * sentence.
 */
package com.mirivex.app.pages.detail;

public class ItemRecognizeShareViewModel  {

    private final String recognizedNmae;
    public ItemRecognizeShareViewModel(String name) {
        recognizedNmae = String.format("形色已将此图识别为“%s”",name);
    }

    public String getRecognizedNmae() {
        return recognizedNmae;
    }

}
