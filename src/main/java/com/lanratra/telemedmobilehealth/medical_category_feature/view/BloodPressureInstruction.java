/*
 * Shows the blood pressure monitor's instructions: a fixed title and four numbered steps, put into
 * the instruction layout that BaseInstructionsFragment shares.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BloodPressureInstruction extends BaseInstructionsFragment {

    public BloodPressureInstruction() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each step is a number, a tab and the text, with a blank line between steps; the texts
        // are fixed strings, not resources.
        return inflateInstruction(inflater, container, "Tensiometru",
                "1.\tPorniti Bluetooth pe telefon si asezati manseta pe bratul stang, la 2-3 cm deasupra cotului.\n\n"
                + "2.\tDeschideti sectiunea Cardiologie si selectati Tensiometru; aplicatia cauta si se conecteaza la aparat.\n\n"
                + "3.\tDupa conectare apasati imaginea din centrul ecranului pentru a porni masuratoarea. Stati linistit si nu vorbiti.\n\n"
                + "4.\tRezultatul apare pe ecran si este trimis automat catre Telemed.\n");
    }
}
