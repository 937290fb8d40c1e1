/*
 * Shows the steps for recording and transmitting a 12-lead ECG as a fragment of fixed Romanian
 * text blocks. onCreateView inflates the layout and binds eight TextView fields through
 * ButterKnife, onViewCreated fills each field with its text, and onDestroyView releases the
 * binding. The fields are non-null only between the bind in onCreateView and the unbind in
 * onDestroyView, so any code that touches them must run inside that window.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.telemedmobilehealth.R;

/**
 * Everything specific to the 12-lead device lives in the layout and in the text set in
 * onViewCreated.
 */
public class ECG12ChannelInstruction extends BaseInstructionsFragment {
    /**
     * These fields are package-private so ECG12ChannelInstruction_ViewBinding, in the same
     * package, can assign and clear them directly.
     */
    TextView ecg12Instruction1;

    TextView ecg12Instruction1_4;

    TextView ecg12Instruction1_5A;

    TextView ecg12Instruction1_5Abody;

    TextView ecg12Instruction1_5Bbody;

    TextView ecg12Instruction1_5Cbody;

    TextView step2Instruction;

    TextView step2CallCenter;

    /**
     * newInstance and onCreate share these Bundle keys. Changing one side alone makes onCreate
     * read null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Holds the handle returned by ButterKnife.bind, which stays null until onCreateView has run.
     */
    Unbinder mUnbinder;

    /**
     * The factory stores both strings in the argument Bundle rather than in fields, because
     * arguments survive the framework recreating the fragment through its no-argument constructor.
     */
    public static ECG12ChannelInstruction newInstance(String param1, String param2) {
        ECG12ChannelInstruction fragment = new ECG12ChannelInstruction();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent when the fragment was created without newInstance, and both params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_ecg12_channel_instruction, container, false);
        // Binding must happen before the view is returned, because onViewCreated dereferences the
        // TextView fields right after.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ecg12Instruction1.setText(
                      "\u2022\t Scoateti capacul de la baterie, de la compartimentul bateriei si introduceti bateria .\n\n"
                    + "\u2022\t Dupa aceasta ar trebui sa auziti cinci bip-ri (sunete scurte). \n\n"
                    + "\u2022\t Se recomanda utilizarea bateriei Duracell 6LR61, de 9V, pentru o durata maxima de viata\n"
        );

        // The literal pieces are joined with + into one constant string, so splitting them across
        // source lines has no effect on the displayed text.
        ecg12Instruction1_4.setText("Dac\u0103 pielea pacientului nu este uleioas\u0103, "
                + "murdar\u0103 \u015fi mai ales, p\u0103roas\u0103,electrozii de folosin\u0163\u0103 pot fi "
                + "ata\u015fa\u0163i far\u0103 o preg\u0103tire special\u0103 a pielii. \n\n"
                + "Totu\u015fi, este intotdeauna recomandat s\u0103 se cure\u0163e u\u015for pielea  "
                + "pacientului, cu alcool pentru preg\u0103tirea pad-urilor."
                + "Freca\u0163i u\u015for pielea pacientului, cu alcool \n\n"
                + "Este crucial ca to\u0163i electrozii s\u0103 fie \u00een contact liber,"
                + "ne\u00eentrerupt, cu pielea dumneavoastr\u0103. Asigura\u0163i-v\u0103 c\u0103 nu "
                + "este nimic \u00eentre electrozi \u015fi pielea dumneavoastr\u0103. \n");

        // This block gives limb electrode placement for the three colored leads, ahead of the
        // chest positions in the next three blocks.
        ecg12Instruction1_5A.setText(
                    "Pozi\u0163iona\u0163i electrozii astfel:\n\n"
                            + "\u2022\tElectrod Rosu cu ini\u0163iala R ( Right-dreapta) \u2013 articula\u0163ia radio-carpian\u0103 dreapt\u0103 (\u00eencheietura dreapt\u0103)\n"
                            + "\u2022\tElectrod Galben cu ini\u0163iala L ( Left- stanga) \u2013 articula\u0163ia radio-carpian\u0103 st\u00e2ng\u0103 ( \u00eencheietura st\u00e2ng\u0103)\n"
                            + "\u2022\tElectrod Verde cu ini\u0163iala F ( Fosa )  fosa iliac\u0103 stang\u0103, evit\u00e2nd spina iliac\u0103 antero-superioar\u0103\n"
            );

        // Chest positions A, B and C are separate views, matching the three consecutive recordings
        // the text describes as the device is moved.
        ecg12Instruction1_5Abody.setText(
                    "\u2022\t\u0162ine\u0163i dispozitivul a\u015fa cum este prezentat in Fig. alaturata,in spatiul 4 intercostal de o parte si de alta a sternului cu mufa catre stanga \u015fi ap\u0103sa\u0163i pe butonul galben RECORD/SEND (\u00ceNREGISTRARE/TRIMITE) p\u00e2n\u0103 c\u00e2nd auzi\u0163i un sunet. \n\n"
                            + "\u2022\tDupa ce auzi\u0163i sunetul, da\u0163i drumul la buton.\u00cenregistrarea, \u00een aceast\u0103 faz\u0103, va dura aproximativ 20 secunde, \u015fi este inso\u0163it\u0103 de sunet.Dup\u0103 ce s-a auzit un bip intermintent - va trebui s\u0103 muta\u0163i dispozitivul \u00een pozi\u0163ia a doua. \n"
        );

        ecg12Instruction1_5Bbody.setText(
                    "\u2022\tPlasa\u0163i electrocardiograful \u00een pozi\u0163ie oblic\u0103 cu mufa firelor electrozilor orientate inferior \u015fi spre st\u00e2nga, cu butonul rotund galben plasat pe linie medioclavicular\u0103 \u00een dreptul spa\u0163iului V intercostal. Se urm\u0103re\u015fte contactul celor 4 pini cu suprafa\u0163a toracelui.\n\n"
                    + "\u2022\t\u0162ine\u0163i dispozitivul a\u015fa cum este prezentat \u00een Fig.alaturata \u015fi ap\u0103sa\u0163i butonul galben RECORD/SEND (\u00ceNREGISTRARE/TRIMITE) p\u00e2n\u0103 c\u00e2nd auzi\u0163i un sunet .\n\n"
                    + "\u2022\tDup\u0103 ce a\u0163i auzit sunetul, da\u0163i drumul la buton.\n\n"
                    + "\u2022\t\u00cenregistrarea, \u00een aceast\u0103 faz\u0103, va dura aproximativ 10 secunde, \u015fi este \u00eenso\u0163it\u0103 de sunet.\n\n"
                    + "\u2022\tImediat ce a\u0163i auzit un bip intermitent - va trebui s\u0103 muta\u0163i dispozitivul \u00een pozi\u0163ia a treia\n");

        ecg12Instruction1_5Cbody.setText(
                    "\u2022\tPlasa\u0163i electrocardiograful \u00een pozi\u0163ie orizontal\u0103 \u00een spa\u0163iul V intercostal, cu butonul galben rotund pe linie axilar\u0103 anterioar\u0103 cu mufa firelor electrozilor spre st\u00e2nga. \n\n"
                    + "\u2022\t\u0162ine\u0163i dispozitivul a\u015fa cum este prezentat in Fig. de mai sus \u015fi ap\u0103sa\u0163i butonul galben RECORD/SEND p\u00e2n\u0103 c\u00e2nd auzi\u0163i un sunet. \n\n"
                    + "\u2022\tDa\u0163i drumul butonului, dup\u0103 ce a\u0163i auzit sunetul.\n\n"
                    + "\u2022\t\u00cenregistrarea, \u00een aceast\u0103 faz\u0103, va dura aproximativ 10 secunde, \u015fi este \u00eenso\u0163it\u0103 de sunet.\n\n"
                    + "\u2022\t\u00cenregistrarea, \u00een aceast\u0103 faz\u0103, se va termina far\u0103 a fi emis nici un sunet \n\n"
                    + "\u2022\tIndicatorul (becul) ECG deculoare VERDE (GREEN) va incepe sa p\u00e2lp\u00e2ie, indic\u00e2nd prezen\u0163a unui ECG \u00een memorie. \n");

        // This block covers transmission by phone to the automated line, including the keypad
        // prompts the caller will hear.
        step2Instruction.setText(
                      "2.1.\tAsigurati-va ca aveti la dispozitie o linie telefonica disponibila,fixa sau mobila.\n "
                    + "\n2.2.\tAccesati sectiunea Cardiologie din aplicatie si selectati dispozitivul ECG 12 Canale, dupa care, din fereastra aparuta pe ecran selectati Call-Center Robot :  021 555 0100  sau sunati direct la numarul de telefon : 021.555.01.00 pentru transmiterea traseului si urmati instructiunile operatorului(Robot): \n"
                    + "\n"
                    + "a)\tBine ati venit \u2026\u2026\u2026\u2026\u2026Daca doriti sa inregistrati un EKG apasati tasta 1.\n"
                    + "b)\tTastati cod pacient, urmat de tasta # (diez).\u2026\u2026\u2026\u2026\u2026.\n"
                    + "c)\tCodul introdus este \u2026\u2026\u2026\u2026\u2026\u2026..Daca este corect apasati tasta 1,daca este incorect apasati 2 si introduceti din nou codul.\n"
                    + "\n"
                    + "2.3.\tVa rugam transmiteti electrocardiograma la terminarea transmisiei tastati tasta    #(diez).\n"
                    + "\n"
                    + "2.4.\tAsezati receptorul telefonului in dreptul difuzorului dreptunghiular de culoare galbena a dispozitivului, si apasati butonul galben RECORD/SEND pana se emite un sunet prelung. Transmisia va dura de la 40 sec,cu un semnal sonor continuu , asteptati pana la terminarea acestuia dupa care tastati # /diez, de pe telefonul dumneavoastra.\n"
                    + "\n"
                    + "2.5.\tTerminarea transmisiei : sunetul se opreste, incepe alarma si indicatorul VERDE palpaie timp de 30 sec.Inchideti convorbirea.\n"
        );

        // This block covers the follow-up call to the medical line, which confirms that the
        // recording arrived.
        step2CallCenter.setText(
                "i.\tAccesati sectiunea Cardiologie din aplicatie si selectati dispozitivul ECG 12 Canale, dupa care, din fereastra aparuta pe ecran selectati Call-Center Medical :  021 555 01 99  sau sunati direct la numarul de telefon : 021 555 01 99 , unde va raspunde unul din medicii nostri specialisti.\n"
              + "\n"
              + "ii.\tMedicii va vor spune daca au primit transmisia si daca a fost corect preluata.\n"
              + "\n"
              + "iii.\tIn cazul in care transmisia a fost preluata incorect va vor ruga sa repetati inregistrarea. \n"
        );
    }

    @Override
    public void onDestroyView() {
        // super runs first. The unbind that follows nulls all eight fields, so nothing may read
        // them after this method.
        super.onDestroyView();
        // The null check covers a destroy in which onCreateView never bound anything.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
