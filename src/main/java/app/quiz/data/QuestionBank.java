/*
 * Builds, from one fixed table, parallel arrays that the quiz screens look up by question index:
 * the text, the right answer, four choices with the right one moved to a pseudo-random slot, and
 * an optional picture id. All the work happens in the constructor, so a new instance is ready to
 * read at once and keeps no other state. Each right answer's slot comes from a Random seeded with
 * the row count. Every instance, on every run, therefore lays out the choices the same way, until
 * rows are added or removed. Row order is the question index everywhere, including for the two
 * picture entries.
 */
package app.quiz.data;

import com.galronor.G1DrivingTestOntario.R;

import java.util.Arrays;
import java.util.Random;

/**
 * The G1 knowledge-test questions that StartTest asks, by index. Each row of QUESTIONS holds a
 * question, its right answer, then three wrong ones.
 */
public class QuestionBank {
    /**
     * Rows are read by position only: slot 0 becomes the question, slot 1 the right answer, and
     * slots 2 to 4 the wrong ones; anything past slot 4 is dropped. A row with fewer than two
     * strings makes the constructor throw ArrayIndexOutOfBoundsException. A row of two to four
     * strings gets null for each missing choice, because copyOfRange pads with null. Inserting or
     * removing a row shifts every later index, which moves the picture entries off their questions
     * and changes the seed, and with it the answer slot of every row. The two rows that ask about
     * a shown sign have the same text and differ only by picture.
     */
    private static final String[][] QUESTIONS = {
        {"What is the speed limit in a town unless signs say otherwise?", "50 km/h", "40 km/h", "60 km/h", "70 km/h"},
        {"What is the speed limit outside towns unless signs say otherwise?", "80 km/h", "60 km/h", "90 km/h", "100 km/h"},
        {"What blood alcohol level may a G1 driver have?", "Zero", "Under 0.05%", "Under 0.08%", "Under 0.02%"},
        {"How long must a G1 driver's companion have been fully licensed?", "At least 4 years", "At least 1 year", "At least 2 years", "At least 10 years"},
        {"Between which hours may a G1 driver not drive?", "Midnight and 5 a.m.", "10 p.m. and 6 a.m.", "9 p.m. and 5 a.m.", "2 a.m. and 7 a.m."},
        {"Who may sit in the front seat beside a G1 driver?", "Only the companion", "Any adult", "Any family member", "Nobody"},
        {"When may a G1 driver drive on a 400-series highway?", "With a driving instructor", "With any companion", "On weekends", "At night"},
        {"How long must you hold a G1 before the G2 road test, with no course?", "12 months", "6 months", "3 months", "24 months"},
        {"What does this sign tell you to do?", "Yield the right-of-way", "Stop only at night", "Merge quickly", "Turn around"},
        {"With an approved driving course, the G1 wait can drop to:", "8 months", "4 months", "6 months", "10 months"},
        {"Within how many years must you finish graduated licensing?", "5 years", "2 years", "3 years", "10 years"},
        {"A school bus ahead has its upper red lights flashing. You must:", "Stop until they stop", "Pass slowly", "Honk and pass", "Keep going"},
        {"Behind a school bus with flashing red lights, stop at least:", "20 m away", "5 m away", "10 m away", "50 m away"},
        {"On a road with a median, who stops for a school bus's red lights?", "Traffic behind the bus", "All traffic", "Oncoming traffic", "No one"},
        {"An ambulance with its siren on comes up behind you. You:", "Pull right and stop", "Speed up", "Stop in your lane", "Keep your speed"},
        {"Passing a stopped tow truck with its lights flashing, you:", "Slow down and move over", "Honk", "Stop behind it", "Keep your speed"},
        {"Unless on duty, do not follow a fire truck within:", "150 m", "50 m", "20 m", "300 m"},
        {"Headlights must be on from half an hour before sunset until:", "Half an hour after sunrise", "Sunrise", "Midnight", "Noon"},
        {"Headlights must also be on when you cannot see clearly within:", "150 m", "50 m", "25 m", "500 m"},
        {"Dim your high beams for an oncoming vehicle within:", "150 m", "30 m", "20 m", "1 km"},
        {"Dim your high beams when following a vehicle within:", "60 m", "10 m", "5 m", "500 m"},
        {"What is the least following distance in good conditions?", "2 seconds", "1 second", "Half a second", "One car length"},
        {"How close to a fire hydrant may you park?", "No closer than 3 m", "No closer than 1 m", "Right beside it", "No closer than 30 cm"},
        {"At a four-way stop, who goes first?", "The first to stop", "The largest vehicle", "The one turning left", "The fastest one"},
        {"Two cars stop at a four-way stop at once. Who goes first?", "The one on the right", "The one on the left", "The one turning", "The newer car"},
        {"At an intersection with no signs or lights, yield to vehicles on:", "The right", "The left", "Both sides", "Neither side"},
        {"Turning left on a green light with no arrow, you yield to:", "Oncoming traffic and people", "No one", "Traffic behind you", "Only buses"},
        {"When may you turn right on a red light?", "After a full stop, if no sign forbids it", "Never", "Any time", "Only at night"},
        {"A flashing green light lets you:", "Turn left, go straight or turn right", "Only turn right", "Only go straight", "Go only after a stop"},
        {"What must you do at a flashing red light?", "Stop, then go when safe", "Slow down", "Speed up", "Wait for green"},
        {"What does a flashing yellow light mean?", "Go on with caution", "Stop fully", "Turn only", "Road closed"},
        {"What should you do when the light turns yellow?", "Stop if you can do so safely", "Speed up", "Always brake hard", "Sound the horn"},
        {"A solid yellow line on your side of the centre means:", "Do not pass", "Pass with care", "Bus lane", "Parking allowed"},
        {"A broken yellow line on your side of the centre means:", "You may pass when it is safe", "No passing", "The road ends", "A turning lane"},
        {"What does a white diamond on a lane or sign mean?", "A reserved lane", "A hazard ahead", "A school zone", "Bicycle parking"},
        {"What do yellow diamond-shaped signs give?", "Warnings", "Orders", "Directions", "Services"},
        {"What colour are construction zone signs?", "Orange", "Yellow", "Blue", "Green"},
        {"What colour are signs that give directions?", "Green", "Red", "Orange", "Brown"},
        {"What do blue signs show?", "Services nearby", "Warnings", "Orders", "Construction"},
        {"What do brown signs show?", "Places to visit", "Hazards", "School zones", "Detours"},
        {"What shape is a school zone sign?", "Five-sided", "Round", "Eight-sided", "A triangle"},
        {"What does a red circle with a slash across it mean?", "Not allowed", "Allowed", "A detour", "A hospital"},
        {"What does a white X-shaped sign mean?", "A railway crossing", "A crossroad", "Do not enter", "Stop"},
        {"An orange triangle with a red border on a vehicle means:", "A slow-moving vehicle", "A wide load", "Dangerous cargo", "A stopped school bus"},
        {"At a railway crossing with flashing signals, stop at least:", "5 m from the nearest rail", "1 m from the rail", "50 m from the rail", "On the tracks"},
        {"When passing a cyclist, leave at least:", "1 m", "30 cm", "50 cm", "10 cm"},
        {"A streetcar stops to let people off where there is no island. You:", "Stop 2 m behind its rear doors", "Pass it on the left", "Pass on the right slowly", "Honk"},
        {"At a pedestrian crossover, when may you go on?", "When people have fully crossed", "When they reach the middle", "When they pass your lane", "At once"},
        {"How should you enter a freeway?", "Reach traffic speed on the ramp", "Stop at the end of the ramp", "Enter slowly", "Use the shoulder"},
        {"Where should you slow down to leave a freeway?", "In the exit lane", "In the passing lane", "On the freeway", "On the shoulder"},
        {"On a road with several lanes one way, use the left lane to:", "Pass or turn left", "Drive slowly", "Park", "Stop for a chat"},
        {"Someone wants to pass you. You should:", "Keep right and hold your speed", "Speed up", "Move left", "Brake hard"},
        {"When may you pass on the right?", "When a car ahead turns left and there is room", "Never", "Whenever it is faster", "On the shoulder"},
        {"Before changing lanes you should:", "Signal, check mirrors and blind spot", "Only signal", "Only honk", "Speed up"},
        {"What do you do if your car starts to skid?", "Ease off the gas and steer where you want to go", "Brake hard", "Steer the other way", "Let go of the wheel"},
        {"Your car hydroplanes on a wet road. You:", "Ease off the gas, don't brake hard", "Brake hard", "Speed up", "Turn sharply"},
        {"A tire blows out. You:", "Hold the wheel firmly and ease off the gas", "Brake hard at once", "Swerve off the road", "Turn off the engine"},
        {"Your brakes fail. First you:", "Pump the brake pedal", "Turn off the engine", "Jump out", "Shift to neutral"},
        {"Which lights should you use in fog?", "Low beams", "High beams", "Parking lights", "Hazard lights only"},
        {"When must you report a collision to the police?", "Injury or damage over $2,000", "Only if a car is towed", "Never", "Only on highways"},
        {"Which card must you carry to show the car is insured?", "The pink insurance card", "A bank card", "A gas card", "A library card"},
        {"Within how many days must you report a change of address?", "6 days", "30 days", "60 days", "1 year"},
        {"Parking uphill beside a curb, turn your front wheels:", "Away from the curb", "Toward the curb", "Straight", "Any way"},
        {"Parking downhill beside a curb, turn your front wheels:", "Toward the curb", "Away from the curb", "Straight ahead", "Any way you like"},
        {"Who must make sure passengers under 16 wear seat belts?", "The driver", "The passengers", "Their parents only", "The police"},
        {"A child under 9 kg must ride in:", "A rear-facing car seat", "A booster seat", "A seat belt alone", "The front seat"},
        {"A booster seat is needed for a child under 8 who weighs:", "18 to 36 kg", "Under 9 kg", "Over 45 kg", "Under 5 kg"},
        {"How many demerit points does a fully licensed driver reach for a suspension?", "15", "6", "9", "12"},
        {"A novice driver's licence is suspended at how many demerit points?", "9", "2", "15", "20"},
        {"How long do demerit points stay on your record?", "2 years from the offence", "6 months", "10 years", "For life"},
        {"At what age can you apply for a G1 licence?", "16", "14", "15", "18"},
        {"How do you signal a left turn by hand?", "Left arm straight out", "Left arm bent up", "Left arm bent down", "Right arm out"},
        {"How do you signal a right turn by hand?", "Left arm bent up", "Left arm straight out", "Left arm bent down", "Wave your hand"},
        {"How do you signal a stop by hand?", "Left arm bent down", "Left arm bent up", "Left arm straight out", "Flash the lights"},
        {"How do you drive through a roundabout?", "Counter-clockwise, yielding to cars in it", "Clockwise", "Straight across the middle", "Without yielding"},
        {"A police officer signals you to pull over. You:", "Pull right and stop", "Keep driving", "Speed up", "Stop in the left lane"},
        {"Driving 50 km/h or more over the limit can bring:", "An on-the-spot licence suspension", "A warning only", "No penalty", "A free course"},
        {"You see a pedestrian with a white cane or guide dog. You:", "Stop and let them cross", "Honk to warn them", "Drive around them", "Speed up"},
        {"What does a flashing blue light on a snow plow mean?", "A snow plow is working", "Police", "Ambulance", "Garbage truck"},
        {"Where is it unsafe to make a U-turn?", "On a curve or hill", "On a straight road", "In an empty area", "With a clear view"},
        {"What does a sign showing a bicycle on a lane mean?", "The lane is for bicycles", "Bicycles banned", "Bike shop ahead", "Parking for bikes"},
        {"Your view of a railway track is blocked. You should:", "Slow down and look both ways", "Speed up", "Honk and go", "Turn back"},
        {"Where must you stop at a red light with no stop line?", "Before the crosswalk", "In the crosswalk", "In the intersection", "After the intersection"},
        {"A red circle with a white bar across it means:", "Do not enter", "Dead end", "Bus stop", "One way"},
        {"What does this sign tell you to do?", "Stop fully", "Slow down", "Yield only", "Go ahead"},
        {"What does a yellow sign with a curving arrow warn of?", "A curve ahead", "A detour", "A turn lane", "A U-turn area"},
        {"What does an arrow sign pointing one way on a rectangle mean?", "One-way traffic", "Two-way traffic", "Turn here", "Detour"},
        {"What should you do when a bus pulls out from a stop ahead?", "Let it go first", "Pass it fast", "Honk", "Block it"},
        {"A traffic light with a green arrow lets you:", "Go in the arrow's direction", "Go any way", "Only stop", "Turn around"},
        {"A red light with a green arrow pointing left means:", "You may turn left", "Stop", "Go straight", "Turn right only"},
        {"What does an amber arrow after a green arrow mean?", "The protected turn is ending", "Turn now", "Road closed", "Stop forever"},
        {"Traffic lights are out at an intersection. Treat it as:", "A four-way stop", "A green light", "A yield sign", "A freeway"},
        {"You are lost on a freeway and miss your exit. You:", "Go on to the next exit", "Back up", "Make a U-turn", "Stop on the shoulder"},
        {"What does a sign with a red circle over a left arrow mean?", "No left turn", "Left turn only", "Keep left", "Lane ends"},
        {"What does a sign with two arrows going opposite ways mean?", "Two-way traffic", "One-way traffic", "Divided road ends", "No passing"},
        {"What is the main reason to check your blind spot?", "Mirrors don't show everything", "To stretch", "To see the sky", "To find parking"},
        {"When driving at night, you should:", "Drive more slowly and watch further ahead", "Use high beams near cars", "Follow closer", "Wear sunglasses"},
        {"What is the safest thing to do if you are tired?", "Stop and rest", "Open the window", "Drink coffee and go on", "Turn up the radio"},
        {"When should you use your horn?", "To warn others of danger", "To greet friends", "When stuck in traffic", "At night"},
        {"A car's hazard lights should be used when:", "Your car is stopped and may be a hazard", "You park illegally", "You drive in rain", "You drive slowly in town"},
        {"What should you do before backing up?", "Look over your shoulder", "Only use the mirror", "Honk", "Speed up"},
        {"Near a playground, you should:", "Slow down and watch for children", "Honk", "Speed up", "Keep your speed"},
        {"What does a yellow sign with a deer on it warn of?", "Animals crossing", "A zoo", "A hunting area", "A farm market"},
        {"What does a sign with a truck on a slope warn of?", "A steep hill", "Truck parking", "A weigh station", "A truck route"},
        {"What does the slippery-when-wet sign show?", "A car with skid marks", "A raindrop", "An umbrella", "A wave"},
        {"What does a sign with two lanes narrowing to one warn of?", "A lane ends ahead", "A new lane", "A divided road", "A bridge"},
        {"What does a sign with a person walking warn of?", "A pedestrian crossing", "A park", "A bus stop", "A sidewalk ends"},
        {"A lane sign shows an arrow and the word ONLY. It means:", "The lane must turn that way", "Turning is optional", "The lane is closed", "It is a bus lane"},
        {"You come up to a yield sign. You must:", "Slow or stop and let others go", "Always stop", "Speed up", "Go first"},
        {"What do shared-lane markings with a bike and arrows mean?", "Cyclists and drivers share the lane", "Bikes banned", "A bike-only lane", "Parking for bikes"},
        {"When may you cross a solid double line?", "To turn into a driveway", "To pass a slow car", "Never", "On a curve"},
        {"How should you merge in a zipper merge?", "Take turns one by one", "Force your way in", "Stop and wait", "Use the shoulder"},
        {"Which lane should slow traffic use on a multi-lane road?", "The right lane", "The left lane", "The middle lane", "Any lane"},
        {"What should you do at a green light if the intersection is blocked?", "Wait until there is room", "Go and stop in it", "Honk", "Turn around"},
        {"Why leave more space behind a motorcycle?", "It can stop quickly", "It is slow", "It is wide", "It is loud"},
        {"What should you do before opening your car door on a street?", "Check for cyclists and cars", "Honk", "Open it fast", "Signal left"},
        {"When can you park in a spot for people with disabilities?", "When you show a valid permit", "For a few minutes", "At night", "Never"},
        {"What should you do when a funeral procession passes?", "Let it pass without cutting in", "Join it", "Pass it", "Honk"},
        {"If you drink and drive with a G2 or G1, the result is:", "An on-the-spot suspension", "A warning only", "Nothing", "A lower fine"},
        {"What is a sign that you may have to slow for a work zone?", "Orange signs and cones", "Blue signs", "Green signs", "Brown signs"},
        {"Passing through a work zone where workers are present, you:", "Slow down and obey flag persons", "Speed up", "Honk at workers", "Change lanes at will"},
        {"Why are speeding fines higher in a community safety zone?", "Public safety is at higher risk", "It is a tourist zone", "It is near a mall", "To fund roads"},
        {"Cars merge from a ramp beside you. You should:", "Make room if it is safe", "Speed up to block them", "Brake hard", "Honk"},
        {"How should you drive on a wet road?", "Slower, with more space ahead", "Faster", "Closer behind others", "With high beams"},
        {"What should you do if an oncoming driver's high beams blind you?", "Look toward the right edge", "Flash high beams back", "Close your eyes", "Stop on the road"},
        {"Which drivers need zero blood alcohol in Ontario?", "Drivers aged 21 and under", "Only truck drivers", "Only bus drivers", "No drivers"},
        {"What is the legal limit for blood alcohol for a fully licensed driver?", "0.08%", "0.10%", "0.12%", "0.05%"},
        {"A blood alcohol of 0.05% to 0.08% first time brings:", "A 3-day suspension", "Nothing", "A free ride home", "A 1-year suspension"},
        {"When may you use cruise control?", "On dry, open highways", "On icy roads", "In heavy traffic", "In town"},
        {"What should you do before you drive in winter?", "Clear all snow and ice off the car", "Clear only the windshield", "Nothing", "Warm up for an hour"},
        {"Why is coasting in neutral downhill unsafe?", "You have less control", "It saves gas", "It is quieter", "It is faster"},
        {"A trailer you tow must have:", "Working lights and a safety chain", "A horn", "A radio", "A spare driver"},
        {"What does a green light mean?", "Go if the way is clear", "Go fast", "Stop", "Turn only"},
        {"What does a red light mean?", "Stop", "Slow down", "Yield", "Go with caution"},
        {"A pedestrian is still in the crosswalk when your light turns green. You:", "Wait for them to cross", "Honk", "Drive around them", "Go"},
        {"You hit a parked car and can't find its owner. You:", "Leave a note and report it", "Drive away", "Wait a minute", "Tell a friend"},
        {"Which way do you turn the wheels parking uphill with no curb?", "Toward the road's edge", "Toward the centre", "Straight", "Either way"},
        {"What is the best way to avoid a collision with a car pulling out?", "Watch ahead and be ready to stop", "Speed up", "Honk only", "Close your eyes"},
        {"When may you stop on a railway track?", "Never", "When traffic is slow", "At night", "When no train is seen"},
        {"What does a yellow sign with a bump on it warn of?", "A bump in the road", "A hill", "A bridge", "A tunnel"},
        {"What does a sign with a fallen rock warn of?", "Falling rock", "A quarry", "A construction site", "A rough road"},
        {"Where may you not park?", "Within 15 m of a level railway crossing", "In a parking lot", "On a driveway you own", "In a marked stall"},
        {"Why should you not stop your car on a bridge?", "It may block traffic", "It is cold", "It is high", "It is pretty"},
        {"What should you check on the tires before a trip?", "Pressure and tread", "Colour", "Brand", "Size only"},
        {"What should you do if your accelerator sticks?", "Shift to neutral and brake", "Turn off the key at once", "Speed up", "Jump out"},
        {"What should you do if your car goes off the pavement?", "Ease off the gas and steer back gently", "Brake hard", "Turn sharply", "Speed up"},
        {"When driving in a tunnel you should:", "Turn on your headlights", "Turn off your lights", "Pass others", "Stop for a look"},
        {"How should you drive when snow covers the lane lines?", "Slowly, following the road's edges", "Fast to get through", "In the centre", "With hazards only"},
        {"You hear a train whistle at a crossing. You:", "Stop and wait for it to pass", "Race it", "Honk", "Go around the gates"},
    };
    /**
     * Parallel arrays with one entry per row of QUESTIONS, indexed the same way. They are public
     * and not final, so any holder of this instance can replace or edit them for every other
     * reader of it.
     */
    public String[] questions, correctAnswers;
    /**
     * Each answers[i] always has exactly four entries, in an array this instance owns, so
     * reordering it never changes QUESTIONS.
     */
    public String[][] answers;
    /**
     * images[i] is a drawable resource id. For every row the constructor does not set, it stays 0,
     * the int array's default.
     */
    public int[] images;

    /**
     * Fills every array in one pass, drawing exactly one number from the seeded generator per row,
     * in row order. Where the right answer lands in row i therefore depends only on i and the row
     * count.
     */
    public QuestionBank() {
        // With the table as it stands, count is 149, so the arrays hold indices 0 to 148 and the
        // generator's seed is 149.
        int count = QUESTIONS.length;
        // The arrays are sized from the table, so adding a row needs no size change here.
        questions = new String[count];
        correctAnswers = new String[count];
        answers = new String[count][];
        images = new int[count];
        // Fixed seed: each question keeps its right answer in the same place on every run.
        Random places = new Random(count);
        // The loop order is what ties each row to its draw from the generator; visiting rows in
        // another order would move the right answers.
        for (int i = 0; i < count; i++) {
            questions[i] = QUESTIONS[i][0];
            // correctAnswers[i] is the same String object that ends up in one slot of answers[i],
            // so a reference comparison with == finds it. Identical string literals in Java are
            // one interned object, so a wrong choice written with exactly the right answer's text
            // in the same row would match too.
            correctAnswers[i] = QUESTIONS[i][1];
            // Copies slots 1 to 4 into a new array, which starts as [right, wrong, wrong, wrong].
            // The swap below then works on this copy, and the static table stays intact for the
            // next instance.
            answers[i] = Arrays.copyOfRange(QUESTIONS[i], 1, 5);
            // Picks the slot, 0 to 3, that the right answer will take; all four are valid indices
            // of answers[i].
            int right = places.nextInt(4);
            // Swaps slot 0 with slot right: the wrong answer at right moves to the front. For row
            // 0, copied as [50 km/h, 40 km/h, 60 km/h, 70 km/h], right = 2 gives [60 km/h, 40
            // km/h, 50 km/h, 70 km/h]. With right = 0, both lines write 50 km/h into slot 0 and
            // the order is unchanged.
            answers[i][0] = answers[i][right];
            // The right answer is taken from correctAnswers, because slot 0 was just overwritten;
            // reading answers[i][0] here would write the moved wrong answer back and lose the
            // right one.
            answers[i][right] = correctAnswers[i];
        }
        // These questions ask about the sign that they show.
        images[8] = R.drawable.q8;
        // Ids from the generated R class are placed at the two rows whose text refers to a shown
        // sign. An index of 149 or more would throw when the constructor runs. If rows move, the
        // picture stays on whatever question lands at that index.
        images[84] = R.drawable.q84;
    }
}
